/*
 * Carries an announcement screen read from JSON through Gson's field names and turns it into the
 * domain announcement, keeping both titles, reducing the image to its main URL and converting each
 * info item.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem.announcement

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import com.google.gson.annotations.SerializedName

@Keep
data class AemAnnouncementResponse(
    @SerializedName("navigationTitle")
    val navigationTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: AemImageResponse,
    @SerializedName("infoItems")
    val items: List<AemInfoItemResponse>
) {
    /**
     * Only the image's main URL reaches the domain model, and the converted items keep the order
     * of the JSON "infoItems" array.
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
