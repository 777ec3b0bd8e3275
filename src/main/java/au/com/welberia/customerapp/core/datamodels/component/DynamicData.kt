/*
 * Bundles a required list of groups with nullable tracking and an optional error action, read from
 * JSON key action_on_error.
 */
package au.com.welberia.customerapp.core.datamodels.component

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

import com.google.gson.annotations.SerializedName

data class DynamicData(
    val groups: List<Group>,
    val tracking: Tracking?,
    @SerializedName("action_on_error")
    val actionOnError: Action? = null
)
