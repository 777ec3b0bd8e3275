/*
 * Wraps NavigatorById to leave the call-us screen: open the appointment activity, go up, or show
 * an error screen. Both error routes build the same switch-to-post error action with
 * TransactionType.UPDATE and differ only in ErrorType.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.SwitchToPostFragmentDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R

class CallusNavigator(private val navigatorById: NavigatorById) {

    fun navigateToBookAppointment() {
        navigatorById.navigateTo(R.id.nav_action_open_appointment_activity)
    }

    fun onBackPressed() {
        navigatorById.navigateUp()
    }

    fun onGenericError() {
        // Service failure, shown as ErrorType.SERVICE.
        val action = SwitchToPostFragmentDirections.navActionSwitchToPostError(
            errorType = ErrorType.SERVICE,
            transactionType = TransactionType.UPDATE
        )
        navigatorById.navigateTo(action)
    }

    fun onTimeoutError() {
        // Same action as onGenericError, but with ErrorType.TIMEOUT.
        val action = SwitchToPostFragmentDirections.navActionSwitchToPostError(
            errorType = ErrorType.TIMEOUT,
            transactionType = TransactionType.UPDATE
        )
        navigatorById.navigateTo(action)
    }
}
