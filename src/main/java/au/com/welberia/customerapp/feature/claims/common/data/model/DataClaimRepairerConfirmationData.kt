package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Confirmation payload: groups is required, while tracking may be null.
 */
data class DataClaimRepairerConfirmationData(

    @b_2("groups")
    val groups: DataClaimRepairerGroups,

    @b_2("tracking")
    val tracking: Tracking?

)
