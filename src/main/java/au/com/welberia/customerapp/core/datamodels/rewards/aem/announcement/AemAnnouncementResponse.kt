package au.com.welberia.customerapp.core.datamodels.rewards.aem.announcement

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import com.google.gson.annotations.SerializedName as b_2

@a_2
data class AemAnnouncementResponse(
    @b_2("navigationTitle")
    val navigationTitle: String,
    @b_2("title")
    val title: String,
    @b_2("image")
    val image: AemImageResponse,
    @b_2("infoItems")
    val items: List<AemInfoItemResponse>
) {
    /**
     * Only the image's mainImageUrl reaches the domain model, so no other image field is carried
     * over. Items keep their order, and an empty list maps to none.
     */
    fun toDomainModel(
    ) = AemAnnouncement(
        navigationTitle = navigationTitle,
        title = title,
        image = image.mainImageUrl,
        items = items.map {
            it.toDomainModel(
            )
        }
    )
}
