/*
 * Turns deregistration screen outcomes into navigation: cancel pops the back stack, success opens
 * the success destination by action id, and service errors go to the shared generic handler.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.navigation

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import nz.co.state.R

class AccountDeregistrationNavigator(
    private val navigatorById: NavigatorById,
    private val genericServiceErrorHandler: GenericServiceErrorHandler
) {
    fun onCancelPressed() = navigatorById.navigateBack()

    fun onDeregisterRequestSent() = navigatorById.navigateTo(
        R.id.nav_action_open_account_deregistration_success
    )

    /**
     * Every error type is routed the same way; nothing here branches on serviceErrorType.
     */
    fun onServiceError(serviceErrorType: ServiceErrorType) =
        genericServiceErrorHandler.handleServiceError(serviceErrorType)
}
