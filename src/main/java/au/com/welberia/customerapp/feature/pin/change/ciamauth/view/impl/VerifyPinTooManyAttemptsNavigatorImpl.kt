/*
 * Routes the two choices on the change-PIN verification's too-many-attempts screen: resetting the
 * PIN hands off to the email-and-password login route, while trying again pops this screen.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view.impl

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.pin.change.ciamauth.view.VerifyChangePinNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsNavigator
import kotlinx.coroutines.CoroutineScope

internal class VerifyPinTooManyAttemptsNavigatorImpl(
    private val navigatorById: NavigatorById,
    private val pinEntryNavigator: VerifyChangePinNavigator,
) : PinEntryTooManyAttemptsNavigator {

    /**
     * Passes the caller's coroutine scope through unchanged.
     */
    override fun onResetPin(coroutineScope: CoroutineScope) {
        pinEntryNavigator.navigateToEmailAndPasswordLogin(coroutineScope)
    }

    override fun onTryAgain() {
        navigatorById.navigateBack()
    }
}
