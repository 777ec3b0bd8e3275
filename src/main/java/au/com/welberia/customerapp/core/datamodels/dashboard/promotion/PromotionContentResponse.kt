/*
 * Holds one promotion card read by Gson from JSON keys such as image_url, and copies it field for
 * field into the PromotionContent domain model.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.promotion

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionContent
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class PromotionContentResponse(
    @SerializedName("tracking")
    val tracking: Tracking,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("header")
    val header: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("action")
    val action: Action
) {
    /**
     * Tracking and action are passed on as the same instances, without conversion.
     */
    fun toDomainModel(): PromotionContent {
        return PromotionContent(
            tracking = tracking,
            imageUrl = imageUrl,
            header = header,
            description = description,
            action = action
        )
    }
}
