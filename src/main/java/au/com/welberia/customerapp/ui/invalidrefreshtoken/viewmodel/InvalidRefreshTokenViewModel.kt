/*
 * Connects the invalid refresh token screen to its analytics tracker and the login reset use case.
 * It holds no state of its own.
 */
package au.com.welberia.customerapp.ui.invalidrefreshtoken.viewmodel

import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.ui.invalidrefreshtoken.domain.impl.ResetLoginPreferencesForInvalidRefreshTokenUseCase
import au.com.welberia.customerapp.ui.invalidrefreshtoken.view.InvalidRefreshTokenTracker

class InvalidRefreshTokenViewModel(
    private val resetLoginPreferencesForInvalidRefreshTokenUseCase: ResetLoginPreferencesForInvalidRefreshTokenUseCase,
    private val tracker: InvalidRefreshTokenTracker
) : ViewModel() {

    fun invalidRefreshTokenTrackView() {
        tracker.trackView()
    }

    /**
     * Logs the button event before resetting, so the event is already sent even if the reset
     * throws.
     */
    fun resetPreferencesIfRefreshTokenFail() {
        tracker.trackEvent()
        resetLoginPreferencesForInvalidRefreshTokenUseCase.resetLoginPreferences()
    }
}
