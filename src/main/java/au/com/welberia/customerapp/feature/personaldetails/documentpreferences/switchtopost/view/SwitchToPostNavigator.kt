package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R

/**
 * This class holds the navigation methods for the view to use.
 */
class SwitchToPostNavigator(private val navigatorById: NavigatorById) {

    /**
     * Pops the back stack one level rather than navigating to a fixed destination.
     */
    fun onBackPressed() {
        navigatorById.navigateUp()
    }

    /**
     * Navigates to the generic error screen.
     */
    fun onGenericError() {
        // Every non-timeout failure that reaches here is shown as a SERVICE error on an UPDATE
        // transaction.
        navigatorById.navigateTo(
            SwitchToPostFragmentDirections.navActionSwitchToPostError(
                errorType = ErrorType.SERVICE,
                transactionType = TransactionType.UPDATE
            )
        )
    }

    /**
     * Navigates to multiple policy holders screen.
     */
    fun onMultiplePolicyHoldersQuestion() {
        // Navigates by raw action id, the same id that
        // navActionOpenSwitchToPostMultiplePolicyHolders wraps.
        navigatorById.navigateTo(R.id.nav_action_open_switch_to_post_multiple_policy_holders)
    }

    /**
     * Navigates to the switch success screen.
     */
    fun onSwitchSuccess() {
        navigatorById.navigateTo(R.id.nav_action_open_switch_to_post_success)
    }

    /**
     * Navigates to the timeout error screen.
     */
    fun onTimeoutError() {
        // Differs from onGenericError only in the error type, so the same error destination shows
        // timeout wording.
        navigatorById.navigateTo(
            SwitchToPostFragmentDirections.navActionSwitchToPostError(
                errorType = ErrorType.TIMEOUT,
                transactionType = TransactionType.UPDATE
            )
        )
    }
}
