/*
 * Holds an announcement read by Gson, where the JSON key infoItems fills items, and converts it
 * into the AemAnnouncement domain model.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem.announcement

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domain.model.rewards.aem.announcement.AemAnnouncement
import com.google.gson.annotations.SerializedName

data class AemAnnouncementResponse(
    val navigationTitle: String,
    val title: String,
    val image: AemImageResponse,
    @SerializedName("infoItems") val items: List<AemInfoItemResponse>,
) {
  /**
   * Only the image's mainImageUrl is passed on, and each info item is converted by its own mapper
   * in its original order.
   */
  fun toDomainModel() = AemAnnouncement(
    navigationTitle,
    title,
    image.mainImageUrl,
    items.map { it.toDomainModel() }
  )
}
