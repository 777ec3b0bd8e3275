/*
 * Carries a repairer promotion: a title, description and footer, structured content, actions for
 * picking the promoted repairer or another one, and tracking for when it is viewed or dismissed.
 * Every field is nullable, so callers must handle any part being missing.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their JSON keys: promotedRepairerAction and otherRepairerAction
 * read the select_..._action keys.
 */
data class DataRepairerPromotionMessage(
    @SerializedName("type")
    val type: DataRepairerPromotionType?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("footer")
    val footer: String?,
    @SerializedName("content")
    val content: DataRepairerPromotionMessageContent?,
    @SerializedName("select_promoted_repairer_action")
    val promotedRepairerAction: Action?,
    @SerializedName("select_other_repairer_action")
    val otherRepairerAction: Action?,
    @SerializedName("view_tracking")
    val viewTracking: Tracking?,
    @SerializedName("dismiss_tracking")
    val dismissTracking: Tracking?
)
