/*
 * Lists the states the add-driver screen can be in: loading, saving, loaded with its UI data, or
 * an error. The two error kinds share the sealed Error parent, so one `when` branch can catch
 * both.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.UiAddDriver

sealed class AddDriverScreenState {

    object Loading : AddDriverScreenState()

    object Saving : AddDriverScreenState()

    data class Loaded(val data: UiAddDriver) : AddDriverScreenState()

    sealed class Error : AddDriverScreenState() {

        data class ErrorExitFlow(val appException: AppException) : Error()
        data class ErrorUnprocessableFlow(
            val unprocessableException: AppException.UnprocessableException,
        ) : Error()

    }
}
