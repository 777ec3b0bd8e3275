package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

/**
 * Unlike its sibling models, these fields carry no SerializedName names. Groups must not be null.
 */
data class DataRepairerPromotionMessageContent(
    val groups: List<Group>,
    val tracking: Tracking?
)
