/*
 * Lists the states the edit vehicle address screen can be in: loading, loaded with its
 * EditVehicleAddress data, saving, or one of three error kinds. Because both classes are sealed, a
 * when over them must handle every state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress

sealed class EditVehicleAddressScreenState {

  object Loading : EditVehicleAddressScreenState()

  data class Loaded(val data: EditVehicleAddress) : EditVehicleAddressScreenState()

  /**
   * Separates load failures, unprocessable failures and save failures, each carrying the exception
   * that caused it.
   */
  sealed class Error : EditVehicleAddressScreenState() {

    data class ErrorLoadingFlow(val appException: AppException) : Error()

    data class ErrorUnprocessableFlow(
      val unprocessableException: AppException.UnprocessableException,
    ) : Error()

    data class ErrorSaveFlow(val appException: AppException) : Error()
  }

  object Saving : EditVehicleAddressScreenState()
}
