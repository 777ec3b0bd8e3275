package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.mapper

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataAddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataEditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model.DataVehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver

/**
 * Each nullable nested section is converted only when present. The listed-driver action string is
 * wrapped in an AppAction. The tracking values and driverAlert are passed through unchanged.
 */
fun DataEditVehicleDrivers.toDomainModel(): EditVehicleDrivers =
    EditVehicleDrivers(
        title = title,
        assetId = assetId,
        displayTracking = displayTracking,
        removeTracking = removeTracking,
        continueTracking = continueTracking,
        listedDriversHeader = listedDriversHeader?.toDomainModel(),
        listedDrivers = listedDrivers?.toDomainModel(),
        listedDriverAction = listedDriverAction?.let { AppAction(it) },
        updatedDriverHistoryHeader = updatedDriverHistoryHeader?.toDomainModel(),
        updatedDriverHistoryInput = updatedDriverHistoryInput?.toDomainModel(),
        updatedDriverConditionsInput = updatedDriverConditionsInput?.toDomainModel(),
        driverAlert = driverAlert,
        addDriver = addDriver?.toDomainModel(),
        addDriverTracking = addDriverTracking,
    )

/**
 * The name fields take the inner value of their input wrappers. The source field age fills
 * licenceAge, and removable is copied as it is.
 */
fun DataVehicleDriver.toDomainModel() =
    VehicleDriver(
        id = id,
        nameSuffix = nameSuffix,
        firstName = firstName?.value,
        lastName = lastName?.value,
        dateOfBirth = dateOfBirth?.toDomainModel(),
        licenceAge = age?.toDomainModel(),
        gender = gender?.toDomainModel(),
        drivingOffenceInput = drivingOffenceInput?.toDomainModel(),
        drivingOffenceDetails = drivingOffenceDetails?.toDomainModel(),
        incidentCount = incidentCount?.toDomainModel(),
        incidentDetails = incidentDetails?.toDomainModel(),
        removable = removable,
    )

/**
 * Keeps the order and size of the input list, so an empty list maps to an empty list.
 */
fun List<DataVehicleDriver>.toDomainModel(): List<VehicleDriver> =
    this.map { it.toDomainModel() }

fun DataAddDriver.toVehicleDriver(): VehicleDriver {
    return VehicleDriver(
        id = null,
        nameSuffix = null,
        firstName = firstNameInput?.value,
        lastName = lastNameInput?.value,
        dateOfBirth = dateOfBirthInput?.toDomainModel(),
        licenceAge = licenseAgeInput?.toDomainModel(),
        gender = genderInput?.toDomainModel(),
        drivingOffenceInput = drivingOffenceInput?.toDomainModel(),
        drivingOffenceDetails = drivingOffenceQuestions?.toDomainModelOrNull(),
        incidentCount = incidentCountInput?.toDomainModel(),
        incidentDetails = incidentQuestions?.toDomainModel(true),
        removable = true,
    )
}
