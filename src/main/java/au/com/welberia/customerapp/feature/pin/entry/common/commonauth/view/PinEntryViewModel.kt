/*
 * Runs PIN login for the PIN entry screen. onPinEntered calls the login use case through
 * showSpinnerWhile, then handleResult sends success to tracking and navigation and each failure
 * kind to its own handler. Wrong PINs are counted in pinAttempts, which decides between an
 * incorrect-PIN event and the too-many-attempts screen.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class PinEntryViewModel(
    val numPinDigits: Int,
    private val userRepository: UserRepository,
    internal val loginWithPinUseCase: LoginWithPinUseCase,
    private val cancelLoginUseCase: CancelLoginUseCase,
    private val resetEasyLoginPreferencesUseCase: ResetEasyLoginPreferencesUseCase,
    private val navigator: PinEntryNavigator,
    private val pinEntryTracker: PinEntryTracker,
    private val errorLogger: ErrorLogger
) : ViewModel(), ViewModelWithSpinner {
    /**
     * Wrong-PIN count held only by this ViewModel instance; it goes back to 0 only when the limit
     * is exceeded.
     */
    private var pinAttempts = 0
    override val showSpinner: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val showIncorrectPinError by lazy { SingleLiveEvent<Unit>() }

    fun cancelLoginTask() {
        cancelLoginUseCase.cancelLoginTask()
    }

    /**
     * A wrong PIN counts toward the limit, a LoginError goes to the failure screen with its
     * service error type, and NoPinSetup is reported as an illegal state.
     */
    private fun handleFailure(error: LoginWithPinUseCase.PinLoginError) {
        when (error) {
            is LoginWithPinUseCase.PinLoginError.IncorrectPin -> {
                handleIncorrectPinEntry()
            }

            is LoginWithPinUseCase.PinLoginError.LoginError -> {
                navigator.navigateToPinLoginFailure(error.serviceErrorType)
            }

            is LoginWithPinUseCase.PinLoginError.NoPinSetup -> {
                handleNoPinSetup()
            }
        }
    }

    private fun handleIncorrectPinEntry() {
        pinAttempts++
        // Once the limit is exceeded, send the user away and start counting again
        if (pinAttempts > MaxPinAttempts) {
            navigator.navigateToMultipleIncorrectPinEntries()
            pinAttempts = 0
        } else {
            showIncorrectPinError.postValue(Unit)
        }
        pinEntryTracker.trackPinLoginFailure()
    }

    private fun handleNoPinSetup() {
        // The missing PIN is logged under Tag before easy-login preferences are reset and the
        // no-PIN error is shown.
        errorLogger.report(
            Tag,
            IllegalStateException("No PIN set up"),
            true
        )
        resetEasyLoginPreferencesUseCase.resetEasyLoginPreferences()
        navigator.navigateToNoPinSetupError()
    }

    private fun handleResult(result: TaskResult<Unit, LoginWithPinUseCase.PinLoginError>) {
        when (result) {
            is TaskResult.Success -> {
                pinEntryTracker.trackPinLoginSuccess()
                navigator.navigateToPinLoginSuccess()
            }

            is TaskResult.Failure -> {
                handleFailure(result.error)
            }
        }
    }

    fun onPinEntered(pin: String) {
        // The result is handled only after showSpinnerWhile returns it, inside viewModelScope.
        viewModelScope.launch {
            val loginResult = showSpinnerWhile {
                loginWithPinUseCase.login(pin)
            }
            handleResult(loginResult)
        }
    }

    fun onResetPin(){
        resetEasyLoginPreferencesUseCase.resetEasyLoginPreferences()
        navigator.navigateToEmailAndPasswordLogin(viewModelScope)
    }

    /**
     * Read from the repository on each access; null when there is no saved user, no details or no
     * first name.
     */
    val customerFirstName: String?
        get() = userRepository.getSavedUser()?.userDetails?.firstName

    companion object {
        private const val MaxPinAttempts = 4
        private const val Tag = "PinEntryViewModel"
    }
}
