/*
 * Describes the edit vehicle details screen as read from JSON by Gson. It holds a validity flag, a
 * title, a header, the registration and VIN input options and three tracking payloads. The
 * snake_case JSON keys map onto shorter property names through SerializedName, and every field
 * defaults to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.domainmodels.common.DataValidationModel
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * valid overrides the DataValidationModel member, so this response can be used wherever that
 * interface is expected.
 */
data class EditVehicleDetailsResponse(
    override val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("header_field")
    val headerField: DataAmendmentsHeader? = null,
    @SerializedName("registration_number_input")
    val regNumInput: DataOptionsInput? = null,
    @SerializedName("vin_number_input")
    val vinNumInput: DataOptionsInput? = null,
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,
    @SerializedName("remove_tracking")
    val removeTracking: Tracking? = null,
) : DataValidationModel
