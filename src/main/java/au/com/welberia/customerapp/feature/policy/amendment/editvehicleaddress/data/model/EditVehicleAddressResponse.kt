package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName as b_2

/**
 * Serves both as the fetched screen model and as the save request body; every field is nullable
 * with a null default so absent keys and partially filled requests both deserialize and construct.
 */
data class EditVehicleAddressResponse(
    val valid: Boolean? = null,
    val title: String? = null,
    @b_2("parking_header_field")
    val addressHeader: DataAmendmentsHeader? = null,
    @b_2("parking_address_input")
    val addressInput: DataOptionsInput? = null,
    @b_2("parking_type_options")
    val parkingOptions: DataOptionsInput? = null,
    @b_2("address_not_found_action")
    val noAddressAction: Action? = null,
    @b_2("display_tracking")
    val displayTracking: Tracking? = null,
    @b_2("continue_tracking")
    val continueTracking: Tracking? = null,
    @b_2("search_address_tracking")
    val searchAddressTracking: Tracking? = null,
)
