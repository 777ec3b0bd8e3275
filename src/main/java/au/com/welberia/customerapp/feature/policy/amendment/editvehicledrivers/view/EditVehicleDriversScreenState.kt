/*
 * Models the edit-vehicle-drivers screen as a closed set of states: loading, saving, loaded with
 * its EditVehicleDrivers data, or one of three error cases.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers

sealed class EditVehicleDriversScreenState {

    data class Loaded(
        val data: EditVehicleDrivers
    ) : EditVehicleDriversScreenState()

    object Loading : EditVehicleDriversScreenState()

    object Saving : EditVehicleDriversScreenState()

    /**
     * Errors are split by flow, so a failed load can be told from a failed save; the unprocessable
     * case keeps the narrower UnprocessableException type.
     */
    sealed class Error : EditVehicleDriversScreenState() {
        data class ErrorLoadingFlow(val appException: AppException) : Error()
        data class ErrorSaveFlow(val appException: AppException) : Error()
        data class ErrorUnprocessableFlow(
            val unprocessableException: AppException.UnprocessableException
        ) : Error()
    }
}
