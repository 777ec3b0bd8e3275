/*
 * Models the screen as loading, loaded with visibility data, saving, or one of three errors.
 * Because the hierarchy is sealed, a when over it can cover every case.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsageVisibilityWrapper

/**
 * State of the Edit Vehicle Usage screen which changes dynamically
 */
sealed class EditVehicleUsageScreenState {

    object Loading : EditVehicleUsageScreenState()

    class Loaded(
        val editVehicleUsageVisibilityWrapper: EditVehicleUsageVisibilityWrapper,
    ) : EditVehicleUsageScreenState()

    object Saving : EditVehicleUsageScreenState()

    /**
     * Errors are split by the flow that failed. The unprocessable case holds the narrower
     * UnprocessableException rather than any AppException.
     */
    sealed class Error(): EditVehicleUsageScreenState() {
        data class ErrorLoadingFlow(val appException: AppException): Error()

        data class ErrorSaveFlow(val appException: AppException): Error()

        data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException): Error()
    }
}
