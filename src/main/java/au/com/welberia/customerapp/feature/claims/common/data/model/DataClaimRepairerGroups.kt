/*
 * Holds a title and a list of Group components, each read from its SerializedName key, plus
 * optional tracking.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * Only tracking has a default, so Kotlin callers can build this with a title and groups alone.
 */
data class DataClaimRepairerGroups(

    @SerializedName("title")
    val title: String,

    @SerializedName("groups")
    val groups: List<Group>,

    @SerializedName("tracking")
    val tracking: Tracking? = null,

    )
