/*
 * Turns switch-to-email outcomes into calls on a NavigatorById. Success carries the submitted
 * email forward. Timeout and all other failures both go to the error destination with an UPDATE
 * transaction, and differ only in the error type.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R

class SwitchToEmailNavigator(private val navigatorById: NavigatorById) {
    /**
     * This uses the bare action id, since that action takes no arguments.
     */
    fun onMultiplePolicyHoldersQuestion() {
        navigatorById.navigateTo(R.id.nav_action_open_switch_to_email_multiple_policy_holders)
    }

    fun onBackPressed() {
        navigatorById.navigateUp()
    }

    fun onTimeoutError() {
        navigatorById.navigateTo(
            SwitchToEmailFragmentDirections.navActionSwitchToEmailError(ErrorType.TIMEOUT, TransactionType.UPDATE)
        )
    }

    fun onGenericError() {
        navigatorById.navigateTo(
            SwitchToEmailFragmentDirections.navActionSwitchToEmailError(ErrorType.SERVICE, TransactionType.UPDATE)
        )
    }

    fun onSwitchSuccess(emailToUse: String) {
        navigatorById.navigateTo(
            SwitchToEmailFragmentDirections.navActionOpenSwitchToEmailSuccess(emailToUse)
        )
    }
}
