package au.com.welberia.customerapp.feature.easylogin.view

import au.com.welberia.customerapp.common.logging.ErrorLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.message.MessageLocationType
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.GetFingerprintLoginEnabledUseCase
import au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain.LoginWithFingerprintUseCase
import au.com.welberia.customerapp.feature.fingerprint.entry.commonauth.domain.LoginWithFingerprintUseCase.FingerprintLoginError
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetPreLoginAlertUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.HasAuthConfigChangedSinceLastAuthorizationUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.IsAuthMethodSwitchedUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.outage.domain.GetOutageMessageUseCase
import au.com.welberia.customerapp.feature.outage.model.OutageMessage
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase.PinLoginError
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.feature.prelogin.view.PreLoginRefreshType
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.hasText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A view model for collecting and validating a user's pin.
 * @param userRepository
 *     The user repository. This data is only used to fetch the current user for a name.
 * @param loginWithPinUseCase
 *     The use case for performing a pin login
 * @param loginWithFingerprintUseCase
 *     The use case for performing a fingerprint login
 * @param getOutageMessageUseCase
 *     The use case to get whether there's an outage message
 * @param navigator
 *     The [EasyLoginNavigator] for taking action
 * @param errorLogger
 *     Reports unexpected states, such as a missing PIN
 */
class EasyLoginViewModel(
    private val numPinDigits: Int,
    private val userRepository: UserRepository,
    private val getFingerprintLoginEnabledUseCase: GetFingerprintLoginEnabledUseCase,
    private val loginWithPinUseCase: LoginWithPinUseCase,
    private val loginWithFingerprintUseCase: LoginWithFingerprintUseCase,
    private val getOutageMessageUseCase: GetOutageMessageUseCase,
    private val cancelLoginUseCase: CancelLoginUseCase,
    private val resetUserUseCase: ResetUserUseCase,
    private val clearEasyLoginPreferencesUseCase: ClearEasyLoginPreferencesUseCase,
    private val resetEasyLoginPreferencesUseCase: ResetEasyLoginPreferencesUseCase,
    private val isAuthMethodSwitchedUseCase: IsAuthMethodSwitchedUseCase,
    private val hasAuthConfigChangedSinceLastAuthorizationUseCase: HasAuthConfigChangedSinceLastAuthorizationUseCase,
    private val alertUseCase: GetPreLoginAlertUseCase,
    private val navigator: EasyLoginNavigator,
    private val errorLogger: ErrorLogger,
    private val easyLoginTracker: EasyLoginTracker,
    private val iagApplication: IAGApplication,
    private val appSettings: AppSettings,
    private val refreshHandler: RefreshHandler
) : ViewModel(), ViewModelWithSpinner {

    /**
     * A live event to relay when the user's pin is incorrect.
     */
    val showIncorrectPinError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    /**
     * A live event to relay when the user's pin has been incorrect too many times.
     */
    private val _showForgotPinModal = SingleLiveEvent<Unit>()
    val showForgotPinModal: LiveData<Unit> = _showForgotPinModal

    /**
     * A live event to relay when the pin soft keypad should be shown again.
     */
    private val _showPinSoftKeypad by lazy { SingleLiveEvent<Unit>() }
    val showPinSoftKeypad: LiveData<Unit> = _showPinSoftKeypad

    /**
     * A live event to relay when the fingerprint login modal should be dismissed.
     */
    private val _dismissFingerprintAuthModal by lazy { SingleLiveEvent<Unit>() }
    val dismissFingerprintAuthModal: SingleLiveEvent<Unit> = _dismissFingerprintAuthModal

    /**
     * A live event to relay whether the fingerprint login modal should be shown.
     */
    val showFingerprintAuthModal: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Fetches the user's first name.
     * @return
     *     The user's first name or null if there is no user
     */
    val customerFirstName: String?
        get() = userRepository.getSavedUser()?.userDetails?.firstName

    override val showSpinner by lazy { MutableLiveData(false) }

    /**
     * A number representing how many digits a valid pin is.
     */
    val numPinDigitsLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Declared as read-only LiveData and posted to through asMutable(). Null means no banner
     * should be shown.
     */
    private val preloginBanner: LiveData<List<Message>?> = MutableLiveData()
    fun getPreloginBanner(): LiveData<List<Message>?> = preloginBanner


    private var pinAttempts: Int = 0

    init {
        viewModelScope.launch {
            // This collector runs for the life of viewModelScope and reacts to every outage
            // emission. When fingerprint login is disabled the when has no matching branch and the
            // message is ignored. An active outage dismisses any open fingerprint modal, and any
            // other message shows it again.
            getOutageMessageUseCase().collect { message ->
                val fingerprintLoginEnabled = getFingerprintLoginEnabledUseCase.isFingerprintLoginEnabled()
                when {
                    fingerprintLoginEnabled -> {
                        if (message is OutageMessage.Active) {
                            _dismissFingerprintAuthModal.postValue(Unit)
                        } else {
                            showFingerprintAuthModal()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reacts to the view emitting that it's ready. This lets us run logic based on this
     * side effect.
     */
    fun onViewReady() {
        // A switched auth method or a changed auth config invalidates the saved easy login state.
        // In that case none of the PIN, fingerprint or banner setup below runs, and the user is
        // logged out instead.
        if (isAuthMethodSwitchedUseCase() || hasAuthConfigChangedSinceLastAuthorizationUseCase()) {
            handleAuthMethodOrConfigChanged()
        } else {
            // The digit count is posted only when the saved login state is still valid.
            numPinDigitsLiveData.postValue(numPinDigits)

            if (getFingerprintLoginEnabledUseCase.isFingerprintLoginEnabled()) {
                viewModelScope.launch {
                    // Reads the last value the outage flow has already replayed instead of
                    // collecting it. If replayCache is empty, first() throws
                    // NoSuchElementException, so this relies on the flow having emitted at least
                    // once before the view is ready.
                    getOutageMessageUseCase().replayCache.first().let { message ->
                        when (message) {
                            is OutageMessage.Active -> showFingerprintAuthModal.postValue(false)
                            else -> showFingerprintAuthModal()
                        }
                    }
                }
            } else {
                // With fingerprint login disabled, the modal is explicitly hidden and PIN entry is
                // tracked as the screen shown.
                showFingerprintAuthModal.postValue(false)
                easyLoginTracker.trackPinEntryShown()
            }

            viewModelScope.launch {
                when (val result = alertUseCase.getAlertBanner()) {
                    is TaskResult.Success -> handleBannerAlertSuccess(result)
                    is TaskResult.Failure -> handleBannerAlertFailure()
                }
            }
        }
    }

    /**
     * Reacts to the user requesting to reset their PIN.
     */
    fun onResetPin() {
        // The stored easy login preferences are cleared before navigation starts the reset flow.
        clearEasyLoginPreferencesUseCase()
        navigator.onResetPin(viewModelScope)
        easyLoginTracker.trackPinResetContinue()
    }

    /**
     * Clears the saved easy login state so that another account can be used.
     */
    fun handleSwitchUserAccount() {
        easyLoginTracker.trackSwitchUserPressed()
        resetEasyLoginPreferencesUseCase.resetEasyLoginPreferences()
        // The cached name is hidden before logout so the pre-login screen does not greet the
        // previous user.
        appSettings.setShowCachedUserNameOnPreLogin(false)
        iagApplication.logoutUser()
    }

    /**
     * If a user cancels the pin reset request then the use case is not invoked.
     */
    fun onResetPinCancelled() {
        easyLoginTracker.trackPinResetCancelled()
    }

    /**
     * Reacts to the pin being successfully entered.
     */
    fun onPinEntered(pin: String) {
        // The OAuth token refresh flag is set before the login call starts, so it stays set even
        // if the login fails.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        viewModelScope.launch {
            // The spinner covers only the login call itself, so it is already hidden when the
            // result handlers navigate or post events.
            val result = showSpinnerWhile { loginWithPinUseCase.login(pin) }
            handleResult(result)
        }
    }

    /**
     * Reacts to the fingerprint scan returning an authentication error.
     */
    fun onFingerprintError() {
        _showPinSoftKeypad.postValue(Unit)
    }

    /**
     * Reacts to the fingerprint being successfully authenticated.
     */
    fun onFingerprintAuthenticated() {
        // Same as the PIN path: the OAuth token refresh flag is set before the fingerprint login
        // is attempted, whatever the outcome.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        viewModelScope.launch {
            val result = showSpinnerWhile { loginWithFingerprintUseCase.login() }
            handleFingerprintResult(result)
        }
    }

    /**
     * Reacts to the fingerprint not being authenticated.
     */
    fun onFingerprintNotAuthenticated() {
        _showPinSoftKeypad.postValue(Unit)
    }

    /**
     * Reacts to the prompt being cancelled.
     * @param isUserInitiated
     *     Whether the user requested to cancel the prompt or not
     */
    fun onBiometricPromptCancelled(isUserInitiated: Boolean) {
        // The PIN keypad is shown for every cancellation, but only a cancellation started by the
        // user is tracked.
        _showPinSoftKeypad.postValue(Unit)
        if (isUserInitiated) {
            easyLoginTracker.trackFingerPrintLoginCancelled()
        }
    }

    /**
     * Reacts to the reset pin dialog being shown.
     */
    fun onResetPinDialogShown() {
        easyLoginTracker.trackOnForgotPinPressed()
        easyLoginTracker.trackPinResetDialogShown()
    }

    fun onContactUsSelected() {
        easyLoginTracker.trackOnContactUsSelected()
        navigator.onContactUs()
    }

    private suspend fun showFingerprintAuthModal() {
        // Posting the modal request is delayed by 200 ms. Because this is a suspend call,
        // cancelling viewModelScope during the wait means neither the modal nor the tracking event
        // happens.
        delay(200L)
        showFingerprintAuthModal.postValue(true)
        easyLoginTracker.trackFingerprintLoginDialogShown()
    }

    /**
     * Reacts to the login request returning.
     * @param result
     *     The result of the request to login
     */
    private fun handleResult(result: TaskResult<Unit, LoginWithPinUseCase.PinLoginError>) {
        when (result) {
            is TaskResult.Success -> handlePinLoginSuccess()
            is TaskResult.Failure -> handlePinLoginFailure(result.error)
        }
    }

    /**
     * Handles the successful result of a login request.
     */
    private fun handlePinLoginSuccess() {
        easyLoginTracker.trackLoginPinSuccess()
        navigator.onLoginSuccess()
    }

    /**
     * Reacts to a pin entry failing to log in. This should occur when a pin is incorrect.
     */
    private fun handlePinLoginFailure(error: LoginWithPinUseCase.PinLoginError) {
        when (error) {
            is PinLoginError.LoginError -> navigator.onLoginFailure(error.serviceErrorType)
            is PinLoginError.IncorrectPin -> handleIncorrectPinEntry()
            is PinLoginError.NoPinSetup -> handleNoPinSetup()
        }
    }

    /**
     * Triggers navigation back to choose how to login.
     */
    private fun handleNoPinSetup() {
        // A missing PIN is reported as an unexpected state. The saved user is then reset before
        // navigating, so the user is sent back to choose how to log in without a stale account.
        errorLogger.report(
            Tag,
            IllegalStateException("No PIN set up"),
            true
        )
        resetUserUseCase.resetUser()
        navigator.onNoPinSetup()
    }

    /**
     * As the pin was incorrect log the error and prompt the user again.
     */
    private fun handleIncorrectPinEntry() {
        easyLoginTracker.trackLoginPinFailed()
        pinAttempts++
        if (pinAttempts > MaxPinAttempts) {
            _showForgotPinModal.postValue(Unit)
            pinAttempts = 0
        } else {
            showIncorrectPinError.postValue(Unit)
            // The keypad is raised again after an incorrect PIN so the user can retry straight
            // away. This does not happen when the forgot PIN modal is shown.
            _showPinSoftKeypad.postValue(Unit)
        }
    }

    /**
     * Handles the result of a login request.
     * @param result
     *     The result of the request to login
     */
    private fun handleFingerprintResult(result: TaskResult<Unit, FingerprintLoginError>) {
        when (result) {
            is TaskResult.Success -> handleFingerprintLoginSuccess()
            is TaskResult.Failure -> handleFingerprintLoginFailure(result.error)
        }
    }

    /**
     * The preferences are reset and the cached name is hidden before logoutUser(), so the
     * pre-login screen does not show the old user. The forced pre-login refresh flag is set last,
     * after logout.
     */
    private fun handleAuthMethodOrConfigChanged() {
        resetEasyLoginPreferencesUseCase.resetEasyLoginPreferences()
        appSettings.setShowCachedUserNameOnPreLogin(false)
        iagApplication.logoutUser()
        refreshHandler.setRefreshFlags(PreLoginRefreshType.PRE_LOGIN_WITH_FORCE_REFRESH)
    }


    /**
     * Handles the result of a fingerprint login request succeeding.
     */
    private fun handleFingerprintLoginSuccess() {
        easyLoginTracker.trackLoginFingerprintSuccess()
        navigator.onLoginSuccess()
    }

    /**
     * Handles the result of a fingerprint login request failing.
     */
    private fun handleFingerprintLoginFailure(error: FingerprintLoginError) {
        when (error) {
            is FingerprintLoginError.LoginError -> navigator.onLoginFailure(error.serviceErrorType)
            is FingerprintLoginError.UnknownError -> navigator.onLoginFailure(ServiceErrorType.UNKNOWN_ERROR)
        }
    }

    fun cancelLoginTask() {
        cancelLoginUseCase.cancelLoginTask()
    }

    private fun handleBannerAlertSuccess(result: TaskResult.Success<DataPreloginMessages, ServiceErrorType?>) {
        // Only messages with a title that has text and a PRE_LOGIN location are kept. If content
        // is null, validMessages is null, and null is posted.
        val validMessages = result.item.content?.filter {
            it.title.hasText() && it.type == MessageLocationType.PRE_LOGIN
        }
        // An empty filtered list is posted as null, the same value a failed fetch posts, so
        // observers only have to handle a single "no banner" case.
        preloginBanner.asMutable().postValue(validMessages?.ifEmpty { null })
    }

    private fun handleBannerAlertFailure() {
        preloginBanner.asMutable().postValue(null)
    }

    companion object {
        /**
         * The number of incorrect PIN attempts allowed before the forgot PIN modal is shown.
         */
        private const val MaxPinAttempts = 4
        /**
         * The debugging tag.
         */
        private const val Tag = "PinEntryViewModel"
    }
}
