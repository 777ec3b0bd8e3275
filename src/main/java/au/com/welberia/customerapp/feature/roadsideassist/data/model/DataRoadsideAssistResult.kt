/*
 * Gson model of the server's reply to a roadside request: a validity flag with validation errors,
 * the submitted request details sent back, and follow-up actions for calling, starting a new
 * request or opening the tracker.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import com.google.gson.annotations.SerializedName

/**
 * valid overrides DataValidationModel and has no SerializedName, so it maps to the JSON key valid;
 * the key requestedTime is camelCase, unlike the snake_case keys of the other fields, and must be
 * matched exactly.
 */
data class DataRoadsideAssistResult(
    override val valid: Boolean? = null,
    @SerializedName("validation_errors")
    val validationErrors: List<DataRoadsideValidationError>? = null,
    @SerializedName("call_us_action")
    val callUsAction: Action? = null,
    @SerializedName("new_request_action")
    val newRequestAction: Action? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("vehicle")
    val vehicle: String? = null,
    @SerializedName("breakdown_issue")
    val breakdownIssue: String? = null,
    @SerializedName("vehicle_colour")
    val vehicleColour: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("requestedTime")
    val requestedTime: Long? = null,
    @SerializedName("go_to_tracker_action")
    val goToTrackerAction: Action? = null,
) : DataValidationModel
