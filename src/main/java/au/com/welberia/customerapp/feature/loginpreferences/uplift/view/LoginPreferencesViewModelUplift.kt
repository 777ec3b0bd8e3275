/*
 * Backs a login preferences screen with a PIN switch, a fingerprint switch and a Change PIN
 * button. onViewReady sets the initial values of the LiveData fields from the PIN setup state, the
 * device's fingerprint support and the stored fingerprint setting. After that, the toggle and
 * click handlers pick one of three responses: leave the screen through the navigator, call an
 * enable or disable use case, or emit a one-shot dialog event. When the user answers a dialog, the
 * matching confirm or cancel handler finishes or rolls back the change. Each user action is also
 * reported to the tracker.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.DisableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.GetFingerprintLoginEnabledUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetPinSetupStateUseCase
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class LoginPreferencesViewModelUplift(
    private val getPinSetupStateUseCase: GetPinSetupStateUseCase,
    private val getFingerprintLoginEnabledUseCase: GetFingerprintLoginEnabledUseCase,
    private val fingerprintAuthSupport: FingerprintAuthSupport,
    private val enableFingerprintLoginUseCase: EnableFingerprintLoginUseCase,
    private val disableFingerprintLoginUseCase: DisableFingerprintLoginUseCase,
    private val navigator: LoginPreferencesNavigatorUplift,
    private val tracker: LoginPreferencesTrackerUplift,
    private val refreshHandler: RefreshHandler,
) : ViewModel() {

    /**
     * Set from the PIN setup state when the view is ready, and set back to on if the user cancels
     * the disable dialog.
     */
    val pinToggleState = MutableLiveData<SwitchState>()

    /**
     * Emitted only when the PIN is switched off while fingerprint login is enabled. The user's
     * answer arrives through onConfirmDisablePinAndFingerprint or
     * onCancelDisablePinAndFingerprint.
     */
    val showConfirmDisablePinAndFingerprintDialog = SingleLiveEvent<Unit>()

    /**
     * Emitted when the fingerprint switch is turned on. onConfirmFingerprintEnable completes the
     * change.
     */
    val showConfirmEnableFingerprintDialog = SingleLiveEvent<Unit>()

    val showChangePinButton = MutableLiveData<Boolean>()

    val fingerprintToggleState = MutableLiveData<SwitchState>()

    val showFingerprintToggle = MutableLiveData<Boolean>()

    private fun disablePin() {
        navigator.onDisablePin()
    }

    /**
     * Fingerprint login needs a PIN. Without one, the user is sent to PIN setup and the switch
     * stays off. With a PIN, the switch is set on before the use case runs in viewModelScope.
     */
    private fun enableFingerPrint() {
        if (!getPinSetupStateUseCase.isPinSetup()) {
            navigator.onSetupPinForFingerprint()
        } else {
            viewModelScope.launch {
                fingerprintToggleState.value = SwitchState.ToggledOn
                enableFingerprintLoginUseCase.enableFingerprintLogin()
            }
        }
    }

    /**
     * On devices without fingerprint support the toggle is hidden and fingerprintToggleState is
     * left unset.
     */
    private fun initFingerprintSwitch() {
        if (fingerprintAuthSupport.isFingerprintAuthSupported()) {
            showFingerprintToggle.value = true
            initFingerprintSwitchPosition()
        } else {
            showFingerprintToggle.value = false
        }
    }

    private fun initFingerprintSwitchPosition() {
        val isFingerprintEnabled = getFingerprintLoginEnabledUseCase.isFingerprintLoginEnabled()
        fingerprintToggleState.value = if (isFingerprintEnabled) {
            SwitchState.ToggledOn
        } else {
            SwitchState.ToggledOff
        }
    }

    /**
     * The Change PIN button is shown exactly when the PIN switch is on.
     */
    private fun initPinOptions() {
        val isPinSetup = getPinSetupStateUseCase.isPinSetup()

        if (isPinSetup) {
            pinToggleState.value = SwitchState.ToggledOn
            showChangePinButton.value = true
        } else {
            pinToggleState.value = SwitchState.ToggledOff
            showChangePinButton.value = false
        }
    }

    /**
     * The user had already flipped the switch off before the dialog appeared, so cancelling has to
     * turn it back on.
     */
    fun onCancelDisablePinAndFingerprint() {
        pinToggleState.value = SwitchState.ToggledOn
        tracker.trackCancelDisablePinEvent()
    }

    fun onCancelFingerprintEnable() {
        // event unused
    }

    fun onClickChangePin() {
        tracker.trackChangePinClickedEvent()
        navigator.onChangePin()
    }

    /**
     * Disabling the PIN also switches off fingerprint login. disablePin only hands control to the
     * navigator, while the fingerprint change happens here directly.
     */
    fun onConfirmDisablePinAndFingerprint() {
        disablePin()
        disableFingerprintLoginUseCase.disableFingerprintLogin()
        fingerprintToggleState.value = SwitchState.ToggledOff
        tracker.trackConfirmDisablePinEvent()
    }

    fun onConfirmFingerprintEnable() {
        enableFingerPrint()
    }

    /**
     * Handles enable and disable of fingerprint
     * A confirmation dialog is shown if enabling and is handled by the activity
     * @param isEnabled whether the fingerprint switch was toggled on
     */
    fun onToggleFingerprint(isEnabled: Boolean) {
        if (isEnabled) {
            // The switch is held off until the user confirms. For example, if the user flips it on
            // and then cancels, it stays off, because onCancelFingerprintEnable changes nothing.
            fingerprintToggleState.value = SwitchState.ToggledOff
            showConfirmEnableFingerprintDialog.postValue(Unit)
            tracker.trackToggleOnFingerprintEvent()
        } else {
            // Turning fingerprint off needs no confirmation. The switch state is not set here
            // because the view already shows it off.
            disableFingerprintLoginUseCase.disableFingerprintLogin()
            tracker.trackToggleOffFingerprintEvent()
        }
    }

    /**
     * Handles enable and disable of pin
     * A confirmation dialog is shown if disabling the pin while fingerprint login is enabled
     * @param isEnabled whether the pin switch was toggled on
     */
    fun onTogglePin(isEnabled: Boolean) {
        if (isEnabled) {
            tracker.trackToggleOnPinEvent()
            navigator.onSetupPin()
        } else {
            tracker.trackToggleOffPinEvent()
            // A confirmation is asked for only when fingerprint login is on and would be switched
            // off too. Otherwise the PIN is disabled straight away.
            if (getFingerprintLoginEnabledUseCase.isFingerprintLoginEnabled()) {
                tracker.trackViewDisablePinDialog()
                showConfirmDisablePinAndFingerprintDialog.postValue(Unit)
            } else {
                disablePin()
            }
        }
    }

    /**
     * Must run before the switches are used, since it gives every screen LiveData field except the
     * dialog events its first value. It also flags notifications for refresh.
     */
    fun onViewReady() {
        initPinOptions()
        initFingerprintSwitch()
        tracker.trackScreenView()
        refreshHandler.setRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
    }
}
