/*
 * Turns the fingerprint setup screen's events into calls on the enable use case, the navigator and
 * the tracker.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintTracker
import kotlinx.coroutines.launch

class SetupFingerprintViewModelUplift (
    private val enableFingerprintLoginUseCase: EnableFingerprintLoginUseCase,
    private val navigator: SetupFingerprintNavigatorUplift,
    private val tracker: SetupFingerprintTracker,
):ViewModel() {

    fun onEnablePressed() {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared.
        // Navigation and tracking wait until enableFingerprintLogin returns, and neither runs if
        // it throws.
        viewModelScope.launch {
            enableFingerprintLoginUseCase.enableFingerprintLogin()
            navigator.onEnableFingerprint()
            tracker.trackEnableFingerprintPressed()
        }
    }

    fun onSetupLaterPressed() {
        // Unlike enabling, this path runs synchronously: it navigates first and then records the
        // tap.
        navigator.onSetupLaterPressed()
        tracker.trackSetupLaterPressed()
    }

    fun onViewCreated() {
        tracker.trackView()
    }
}
