/*
 * Converts an EditVehicleAddressResponse into the EditVehicleAddress domain model, field by field.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.mapper

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.data.model.EditVehicleAddressResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress

fun EditVehicleAddressResponse.toDomainModel(): EditVehicleAddress {
    return EditVehicleAddress(
        valid = valid,
        title = title,
        addressHeader = addressHeader?.toDomainModel(),
        addressInput = addressInput?.toDomainModel(),
        parkingOptions = parkingOptions?.toDomainModel(),
        noAddressAction = noAddressAction?.let { AppAction(action = it) },
        continueTracking = continueTracking,
        displayTracking = displayTracking,
        searchAddressTracking = searchAddressTracking
    )
}
