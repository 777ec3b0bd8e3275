/*
 * Holds a roadside request outcome: validity with any errors, the echoed request details, and
 * follow-up actions for calling, a new request or the tracker.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

data class RoadsideAssistResult(
    val valid: Boolean? = true,
    val validationErrors: List<RoadsideValidationError>? = null,
    val vehicle: String? = null,
    val vehicleColour: String? = null,
    val breakdownIssue: String? = null,
    val phoneNumber: String? = null,
    val address: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val requestedTime: Long? = null,
    val callUsAction: Action? = null,
    val newRequestAction: Action? = null,
    val goToTrackerAction: Action? = null
) : ValidationModel
