package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a stage missing any key in the payload still builds; readers
 * must handle each absent value.
 */
data class DataClaimDetailTrackedItemStage(
    @b_2("title")
    val title: String? = null,
    @b_2("groups")
    val groups: List<Group>? = null,
    @b_2("tracking")
    val tracking: Tracking? = null,
)
