package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInfoItem
import com.google.gson.annotations.SerializedName as b_2

@a_2
data class AemInfoItemResponse(
        @b_2(value = "title")
        val title: String,
        @b_2(value = "description")
        val description: AemDescriptionResponse,
        @b_2(value = "leadingIcon")
        val leadingIcon: String?,
        @b_2(value = "image")
        val image: AemImageResponse?
) {
    /**
     * Only the plain text of the description is kept; html is dropped. A missing image gives a
     * null image URL rather than failing.
     */
    fun toDomainModel() = AemInfoItem(title, description.plainText, image?.mainImageUrl, leadingIcon)
}
