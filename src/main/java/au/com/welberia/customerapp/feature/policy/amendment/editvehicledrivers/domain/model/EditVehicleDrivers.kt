/*
 * Gathers what the edit-drivers step for one vehicle needs in a single model: title and asset id,
 * tracking for the display, remove, continue and add-driver events, the listed drivers with their
 * header and action, the driver-history and conditions inputs with their header, an alert and
 * add-driver data.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every field is nullable, so any code reading this model must handle each part being absent,
 * including an empty or missing drivers list.
 */
data class EditVehicleDrivers(
    val title: String?,
    val assetId: String?,
    val displayTracking: Tracking?,
    val removeTracking: Tracking?,
    val continueTracking: Tracking?,
    val listedDriversHeader: AmendmentsHeader?,
    val listedDrivers: List<VehicleDriver>?,
    val listedDriverAction: AppAction?,
    val updatedDriverHistoryHeader: AmendmentsHeader?,
    val updatedDriverHistoryInput: OptionsInput?,
    val updatedDriverConditionsInput: OptionsInput?,
    val driverAlert: Alert?,
    val addDriver: AddDriver?,
    val addDriverTracking: Tracking?
) : ValidationModel
