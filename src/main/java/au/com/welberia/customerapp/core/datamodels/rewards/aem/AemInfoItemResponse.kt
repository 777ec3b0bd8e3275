/*
 * Parses one info item and flattens it into the domain model.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInfoItem
import com.google.gson.annotations.SerializedName

@Keep
data class AemInfoItemResponse(
        @SerializedName(value = "title")
        val title: String,
        @SerializedName(value = "description")
        val description: AemDescriptionResponse,
        @SerializedName(value = "leadingIcon")
        val leadingIcon: String?,
        @SerializedName(value = "image")
        val image: AemImageResponse?
) {
    /**
     * Keeps only the plain text of the description and drops the HTML, and a null image gives a
     * null URL. The image URL is passed before the leading icon, the reverse of the field order
     * here.
     */
    fun toDomainModel() = AemInfoItem(title, description.plainText, image?.mainImageUrl, leadingIcon)
}
