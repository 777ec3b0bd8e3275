/*
 * Turns the domain EditVehicleAddress back into the response shape so it can be used as the save
 * request body.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model.EditVehicleAddressResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress

/**
 * Only valid, addressInput and parkingOptions are copied; other fields stay null, as does a null
 * input.
 */
internal fun EditVehicleAddress.toDataModel(): EditVehicleAddressResponse = EditVehicleAddressResponse(
    valid = valid,
    addressInput = addressInput?.toDataModel(),
    parkingOptions = parkingOptions?.toDataModel()
)
