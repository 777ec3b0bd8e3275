package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * Titled list of display groups, with optional tracking that defaults to null when omitted.
 */
data class DataClaimRepairerGroups(

    @b_2("title")
    val title: String,

    @b_2("groups")
    val groups: List<Group>,

    @b_2("tracking")
    val tracking: Tracking? = null,

    )
