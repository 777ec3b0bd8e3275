/*
 * Describes the JSON for the vehicle parking-address amendment screen: SerializedName maps the
 * snake_case keys onto these properties, and each field defaults to null. The repository reads
 * this shape from the GET call and also sends it, partly filled, as the PUT body.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

/**
 * Two properties share the DataOptionsInput type: one for the address entry and one for the
 * parking type choices.
 */
data class EditVehicleAddressResponse(
    val valid: Boolean? = null,
    val title: String? = null,
    @SerializedName("parking_header_field")
    val addressHeader: DataAmendmentsHeader? = null,
    @SerializedName("parking_address_input")
    val addressInput: DataOptionsInput? = null,
    @SerializedName("parking_type_options")
    val parkingOptions: DataOptionsInput? = null,
    @SerializedName("address_not_found_action")
    val noAddressAction: Action? = null,
    @SerializedName("display_tracking")
    val displayTracking: Tracking? = null,
    @SerializedName("continue_tracking")
    val continueTracking: Tracking? = null,
    @SerializedName("search_address_tracking")
    val searchAddressTracking: Tracking? = null,
)
