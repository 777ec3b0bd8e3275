/*
 * Lists the states the edit vehicle details screen can be in: loading, saving, loaded with its
 * EditVehicleDetails, and errors. The errors are split by whether they came from loading, saving
 * or an unprocessable response.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails

sealed class EditVehiclesDetailsScreenState {
  object Loading : EditVehiclesDetailsScreenState()
  object Saving : EditVehiclesDetailsScreenState()
  data class Loaded(val data: EditVehicleDetails) : EditVehiclesDetailsScreenState()
  sealed class Error : EditVehiclesDetailsScreenState() {
    data class ErrorLoadingFlow(val appException: AppException) : Error()
    data class ErrorSaveFlow(val appException: AppException) : Error()
    /**
     * Unlike the other two errors, this one holds the narrower UnprocessableException type, so
     * handlers can rely on that subtype.
     */
    data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException) : Error()
  }
}
