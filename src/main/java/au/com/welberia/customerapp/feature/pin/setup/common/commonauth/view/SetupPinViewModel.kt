/*
 * Drives a two-step PIN setup: the first onPinEntered call stores the PIN and posts the
 * confirmation screen, and the second compares against it and saves only on a match. The
 * setupPinContext picks which initial screen is posted and whether fingerprint login is enabled
 * after a save. enteredPin is the only state, and it decides what both onPinEntered and
 * onBackPressed do; onViewReady clears it, so it should run before the first entry. Screens and
 * errors go out as events, while saving, tracking and navigation are handed to the injected use
 * cases, trackers and navigator.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.EasyLoginPreferencesOnLoginUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain.SavePinUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

import kotlinx.coroutines.launch

import nz.co.state.R

/**
 * View model to handle the user interactions, business logic, and navigation logic for the Setup Pin container and
 * Change Pin Container.
 */
class SetupPinViewModel(
    val numPinDigits: Int,
    private val setupPinContext: SetupPinContext,
    private val savePinUseCase: SavePinUseCase,
    private val enableFingerprintLoginUseCase: EnableFingerprintLoginUseCase,
    private val easyLoginPreferencesOnLoginUseCase: EasyLoginPreferencesOnLoginUseCase,
    private val clearEasyLoginPreferencesUseCase: ClearEasyLoginPreferencesUseCase,
    private val setupPinTracker: SetupPinTracker,
    private val setupPinSuccessfulTracker: SetupPinSuccessfulTracker,
    private val navigator: SetupPinNavigator,
) : ViewModel() {

    /**
     * Carries every screen to render; both the initial screen from showPinEntryMessage and the
     * confirmation screen are posted here.
     */
    val showPinEntryScreen: SingleLiveEvent<PinEntryScreen> by lazy { SingleLiveEvent<PinEntryScreen>() }

    /**
     * Fired when the confirmation PIN differs from the stored first PIN.
     */
    val showIncorrectPinError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    /**
     * Private mutable events exposed read-only below; each handleBackButtonDisplay call posts to
     * exactly one of the pair.
     */
    private val _displayBackButton = SingleLiveEvent<Unit>()
    val displayBackButton: LiveData<Unit> = _displayBackButton.asLiveData()

    private val _hideBackButton = SingleLiveEvent<Unit>()
    val hideBackButton: LiveData<Unit> = _hideBackButton.asLiveData()

    /**
     * Null while on the initial entry step and holds the first PIN during confirmation; a mismatch
     * leaves it set, so every retry is compared with the same first PIN until back is pressed.
     */
    private var enteredPin: String? = null

    /**
     * Only the EnablingFingerprint context enables fingerprint login; the coroutine runs in
     * viewModelScope, and savePin navigates without waiting for it to finish.
     */
    private fun maybeEnableFingerprint() {
        if (setupPinContext == SetupPinContext.EnablingFingerprint) {
            viewModelScope.launch {
                enableFingerprintLoginUseCase.enableFingerprintLogin()
            }
        }
    }

    private fun onConfirmPin(pin: String) {
        // Plain string equality: a stored 1234 and a confirmation of 1243 post the error and keep
        // 1234 for the next attempt.
        if (pin == enteredPin) {
            savePin(pin)
        } else {
            showIncorrectPinError.postValue(Unit)
        }
    }

    private fun savePin(pin: String) {
        // The use case's Boolean decides which outcome screen the navigator shows; a false result
        // skips success tracking and fingerprint enabling.
        val pinSetupSuccessful = savePinUseCase.savePin(pin)
        if (pinSetupSuccessful) {
            setupPinSuccessfulTracker.trackEventSetupSuccess()
            maybeEnableFingerprint()
            navigator.goToPinSetupSuccessful()
        } else {
            navigator.goToPinSetupUnsuccessful()
        }
    }

    /**
     * Starts the lifecycle of the view model.
     */
    fun onViewReady() {
        // Resets to the initial step so a repeated onViewReady starts over with no stored PIN.
        enteredPin = null
        showPinEntryMessage()
    }

    /**
     * Posts the initial-entry screen for the current context; animate is false on first display
     * and true when back returns from confirmation.
     */
    private fun showPinEntryMessage(animate: Boolean = false) {
        val message = when (setupPinContext) {
            SetupPinContext.PreLoginSetup -> buildPreLoginMessageFirst()
            SetupPinContext.PostLoginSetup -> buildPostLoginMessageFirst()
            SetupPinContext.ChangingPin -> buildChangePinMessageFirst()
            SetupPinContext.EnablingFingerprint -> buildFingerprintSetupMessageFirst()
        }
        // copy overrides only animateIn, because every initial-screen builder hardcodes it to
        // false.
        showPinEntryScreen.postValue(message.copy(animateIn = animate))
    }

    /**
     * Pre-login setup shows neither an exit button nor a back button on the first step.
     */
    private fun buildPreLoginMessageFirst(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.login_setup_pin_title_uplift,
            description = R.string.login_setup_pin_description_uplift,
            screenType = PinEntryScreenType.InitialEntry,
            animateIn = false,
            exitButtonType = ExitButtonType.None,
            displayBackButton = false,
        )
    }

    /**
     * Only ChangingPin has its own confirmation text; PreLoginSetup, PostLoginSetup and
     * EnablingFingerprint all share the pre-login confirmation screen.
     */
    private fun buildConfirmPinMessage(): PinEntryScreen {
        return when (setupPinContext) {
            SetupPinContext.ChangingPin -> buildChangePinMessageConfirm()
            else -> buildPreLoginMessageConfirm()
        }
    }

    /**
     * Confirmation screens animate in and show a Back exit button, matching onBackPressed, which
     * returns to the first step rather than cancelling.
     */
    private fun buildPreLoginMessageConfirm(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.login_preferences_pin_confirm_title,
            description = R.string.login_preferences_pin_confirm_description,
            screenType = PinEntryScreenType.Confirmation,
            animateIn = true,
            exitButtonType = ExitButtonType.Back,
            displayBackButton = true,

        )
    }

    /**
     * The initial screens for ChangingPin, PostLoginSetup and EnablingFingerprint use a Close exit
     * button, unlike pre-login setup.
     */
    private fun buildChangePinMessageFirst(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.change_pin_title,
            description = R.string.change_pin_description,
            screenType = PinEntryScreenType.InitialEntry,
            animateIn = false,
            exitButtonType = ExitButtonType.Close,
            displayBackButton = false,
        )
    }

    private fun buildChangePinMessageConfirm(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.change_pin_confirm_title,
            description = R.string.change_pin_confirm_description,
            screenType = PinEntryScreenType.Confirmation,
            animateIn = true,
            exitButtonType = ExitButtonType.Back,
            displayBackButton = true,
        )
    }

    private fun buildPostLoginMessageFirst(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.login_preferences_uplift_post_login_setup_pin_title,
            description = R.string.login_preferences_uplift_post_login_setup_pin_description,
            screenType = PinEntryScreenType.InitialEntry,
            animateIn = false,
            exitButtonType = ExitButtonType.Close,
            displayBackButton = false,
        )
    }
    private fun buildFingerprintSetupMessageFirst(): PinEntryScreen {
        return PinEntryScreen(
            title = R.string.login_preferences_uplift_setup_pin_for_fingerprint_title,
            description = R.string.login_preferences_uplift_setup_pin_for_fingerprint_description,
            screenType = PinEntryScreenType.InitialEntry,
            animateIn = false,
            exitButtonType = ExitButtonType.Close,
            displayBackButton = false,
        )
    }

    /**
     * A pin has been entered by the user at a key pad.
     */
    fun onPinEntered(pin: String) {
        // A null enteredPin means this is the first entry, so it is stored and confirmation
        // begins; otherwise the PIN is treated as the confirmation attempt.
        if (enteredPin == null) {
            enteredPin = pin
            showPinEntryScreen.postValue(buildConfirmPinMessage())
            setupPinTracker.trackConfirmPin()
        } else {
            onConfirmPin(pin)
        }
    }

    /**
     * The user has pressed the back button.
     */
    fun onBackPressed() {
        // Tracked before any state changes, so the flag reflects whether the user was on the
        // confirmation step.
        setupPinTracker.trackBackPressed(enteredPin != null)
        if (enteredPin == null) {
            // On the first step, back cancels the whole setup through the navigator.
            navigator.onCancelSetup()
        } else {
            // On the confirmation step, back discards the first PIN and animates back to the
            // initial screen.
            enteredPin = null
            showPinEntryMessage(animate = true)
        }
    }

    /**
     * Maps the Boolean to one of two events: true posts to displayBackButton and false posts to
     * hideBackButton.
     */
    fun handleBackButtonDisplay(displayBackButton: Boolean) {
        if (displayBackButton) {
            _displayBackButton.postValue(Unit)
        } else {
            _hideBackButton.postValue(Unit)
        }
    }

    /**
     * The user has opted to set up pin later on.
     */
    fun onSetupLaterPressed() {
        // Easy-login preferences are cleared before navigating away, and tracking runs last.
        clearEasyLoginPreferencesUseCase()
        navigator.onSetupLaterPressed()
        setupPinTracker.trackSetupLater()
    }

    fun onViewCreated() {
        setupPinTracker.trackViewCreated()
        // Passes false to the easy-login preferences use case each time the view is created,
        // alongside the view-created tracking.
        easyLoginPreferencesOnLoginUseCase(false)
    }
}
