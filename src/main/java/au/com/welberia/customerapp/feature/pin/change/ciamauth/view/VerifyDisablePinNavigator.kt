/*
 * Reuses every PinEntryNavigator route of VerifyChangePinNavigator through delegation, except a
 * correct PIN. In that case it clears the easy-login preferences and navigates up instead of
 * opening PIN change.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryNavigator

class VerifyDisablePinNavigator(
    private val clearEasyLoginPreferencesUseCase: ClearEasyLoginPreferencesUseCase,
    private val navigatorById: NavigatorById,
    private val verifyChangePinNavigator: VerifyChangePinNavigator
) : PinEntryNavigator by verifyChangePinNavigator {
    override fun navigateToPinLoginSuccess() {
        // The clearing runs first, so it is done before the screen is left.
        clearEasyLoginPreferencesUseCase()
        navigatorById.navigateUp()
    }
}
