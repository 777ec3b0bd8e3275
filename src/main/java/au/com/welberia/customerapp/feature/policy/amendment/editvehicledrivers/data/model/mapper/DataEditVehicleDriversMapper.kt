/*
 * Converts the domain models for editing a vehicle's drivers into their data-layer counterparts.
 * The list mapper hands each driver to the single-driver mapper. The top-level mapper runs the
 * listed drivers through that list mapper and derives its validity flag from the domain state
 * through checkValidity.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataEditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataVehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver

/**
 * A null list maps to null rather than an empty list, and an empty list maps to an empty list.
 */
fun List<VehicleDriver>?.toDataModel(): List<DataVehicleDriver>? {
    return this?.map { it.toDataModel() }
}

/**
 * Every mapped driver is marked valid. An id such as "TEMP_ID-3" becomes null, while "123" is kept
 * and a null id stays null. First and last names are wrapped in DataOptionsInput with only their
 * value set.
 */
fun VehicleDriver.toDataModel(): DataVehicleDriver {
    return DataVehicleDriver(
        valid = true,
        // ids starting with "TEMP_ID-" are not sent
        id = id.takeUnless { it?.startsWith("TEMP_ID-") ?: false },
        nameSuffix = nameSuffix,
        firstName = DataOptionsInput(value = firstName),
        lastName = DataOptionsInput(value = lastName),
        dateOfBirth = dateOfBirth?.toDataModel(),
        age = licenceAge?.toDataModel(),
        gender = gender?.toDataModel(),
        drivingOffenceInput = drivingOffenceInput?.toDataModel(),
        drivingOffenceDetails = drivingOffenceDetails?.toDataModel(),
        incidentCount = incidentCount?.toDataModel(),
        incidentDetails = incidentDetails?.toDataModel(),
        removable = removable
    )
}

/**
 * Nullable inputs stay null when absent, and valid is recomputed from the whole domain object
 * instead of being copied.
 */
fun EditVehicleDrivers.toDataModel(): DataEditVehicleDrivers {
    return DataEditVehicleDrivers(
        valid = checkValidity(this),
        assetId = assetId,
        listedDrivers = listedDrivers.toDataModel(),
        updatedDriverHistoryInput = updatedDriverHistoryInput?.toDataModel(),
        updatedDriverConditionsInput = updatedDriverConditionsInput?.toDataModel()
    )
}

/**
 * True only when there is no driver alert and neither updated input carries an error. An absent
 * input counts as error-free.
 */
private fun checkValidity(editVehicleDrivers: EditVehicleDrivers) =
    editVehicleDrivers.driverAlert == null &&
        editVehicleDrivers.updatedDriverHistoryInput?.error == null &&
        editVehicleDrivers.updatedDriverConditionsInput?.error == null
