/*
 * Drives the fingerprint setup screen. Each user action is tracked and then forwarded to
 * navigation, and enabling first persists the setting inside the view model's coroutine scope.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import kotlinx.coroutines.launch

class SetupFingerprintViewModel(
    private val enableFingerprintLoginUseCase: EnableFingerprintLoginUseCase,
    private val navigator: SetupFingerprintNavigator,
    private val tracker: SetupFingerprintTracker
) : ViewModel() {
    fun onBackPressed() {
        tracker.trackBackPressed()
        navigator.onBackPressed()
    }

    fun onEnablePressed() {
        // Tracking and navigation run only after enabling completes, so if it throws or the scope
        // is cancelled, neither happens.
        viewModelScope.launch {
            enableFingerprintLoginUseCase.enableFingerprintLogin()

            tracker.trackEnableFingerprintPressed()
            navigator.onEnableFingerprint()
        }
    }

    fun onViewCreated() {
        tracker.trackView()
    }
}
