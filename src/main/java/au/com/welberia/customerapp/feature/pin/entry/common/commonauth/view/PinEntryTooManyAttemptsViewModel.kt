/*
 * Handles the screen shown after too many wrong PINs: showing it is tracked and clears easy-login
 * preferences, reset-PIN is tracked and then navigated, and back logs the user out.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase

class PinEntryTooManyAttemptsViewModel(
    private val clearEasyLoginPreferencesUseCase: ClearEasyLoginPreferencesUseCase,
    private val iagApplication: IAGApplication,
    private val tracker: PinEntryTooManyAttemptsTracker,
    private val navigator: PinEntryTooManyAttemptsNavigator
) : ViewModel() {

    fun onBackPressed() {
        iagApplication.logoutUser()
    }

    fun onResetPinPressed() {
        tracker.trackResetPinPressed()
        // Passing viewModelScope ties any coroutine the navigator starts in it to this ViewModel's
        // lifetime.
        navigator.onResetPin(viewModelScope)
    }

    fun onViewCreated() {
        tracker.trackView()
        clearEasyLoginPreferencesUseCase()
    }

}
