package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable but has no default, so each constructor call must pass all nine values,
 * even if only as null.
 */
data class DataRepairerPromotionMessage(
    @b_2("type")
    val type: DataRepairerPromotionType?,
    @b_2("title")
    val title: String?,
    @b_2("description")
    val description: String?,
    @b_2("footer")
    val footer: String?,
    @b_2("content")
    val content: DataRepairerPromotionMessageContent?,
    @b_2("select_promoted_repairer_action")
    val promotedRepairerAction: Action?,
    @b_2("select_other_repairer_action")
    val otherRepairerAction: Action?,
    @b_2("view_tracking")
    val viewTracking: Tracking?,
    @b_2("dismiss_tracking")
    val dismissTracking: Tracking?
)
