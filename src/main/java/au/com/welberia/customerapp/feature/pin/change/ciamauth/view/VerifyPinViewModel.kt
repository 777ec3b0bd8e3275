/*
 * Checks the user's current PIN before a PIN change. onPinEntered runs the login use case in
 * viewModelScope and sends the result through handleResult and handleFailure. Those either
 * navigate or post showIncorrectPinError. pinAttempts is kept across entries for the life of this
 * instance and resets only after too many wrong entries. Forgot PIN is split into two steps: a
 * tracked click, then a confirm that clears the easy-login preferences and leaves for
 * email-and-password login.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryNavigator
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

internal class VerifyPinViewModel(
    val numPinDigits: Int,
    private val loginWithPinUseCase: LoginWithPinUseCase,
    private val cancelLoginUseCase: CancelLoginUseCase,
    private val clearEasyLoginPreferencesUseCase: ClearEasyLoginPreferencesUseCase,
    private val navigator: PinEntryNavigator,
    private val tracker: VerifyPinTracker,
) : ViewModel(), ViewModelWithSpinner {

    companion object {
        /**
         * Wrong entries allowed before redirecting. The check uses ">", so the fifth wrong PIN
         * triggers the redirect.
         */
        private const val MaxPinAttempts = 4
    }

    /**
     * This only counts IncorrectPin failures. Success and other errors leave it unchanged.
     */
    private var pinAttempts = 0

    override val showSpinner: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val showIncorrectPinError by lazy { SingleLiveEvent<Unit>() }

    private fun handleFailure(error: LoginWithPinUseCase.PinLoginError) {
        when (error) {
            is LoginWithPinUseCase.PinLoginError.IncorrectPin ->
                handleIncorrectPinEntry()
            is LoginWithPinUseCase.PinLoginError.LoginError ->
                navigator.navigateToPinLoginFailure(error.serviceErrorType)
            is LoginWithPinUseCase.PinLoginError.NoPinSetup -> Unit
        }
    }

    // After too many wrong entries, navigate away and start counting again
    private fun handleIncorrectPinEntry() {
        // The pre-increment counts this attempt before comparing. Counts 1 to 4 post the error,
        // and count 5 navigates away.
        if (++pinAttempts > MaxPinAttempts) {
            navigator.navigateToMultipleIncorrectPinEntries()
            // Resetting means that if the user comes back to this same instance, they get the full
            // allowance again.
            pinAttempts = 0
        } else {
            // postValue is used, so this also works off the main thread. SingleLiveEvent delivers
            // the error once, not again on re-observe.
            showIncorrectPinError.postValue(Unit)
        }
    }

    private fun handleResult(result: TaskResult<Unit, LoginWithPinUseCase.PinLoginError>) {
        when (result) {
            is TaskResult.Success -> navigator.navigateToPinLoginSuccess()
            is TaskResult.Failure -> handleFailure(result.error)
        }
    }

    fun cancelLoginTask() {
        cancelLoginUseCase.cancelLoginTask()
    }

    fun onForgotPinClicked() {
        tracker.trackForgotPinClickedEvent()
    }

    fun onForgotPinConfirmed() {
        viewModelScope.launch {
            clearEasyLoginPreferencesUseCase()
            // Inside the coroutine this runs after the clear call returns, so preferences are
            // cleared before navigation starts.
            navigator.navigateToEmailAndPasswordLogin(this)
        }
    }

    fun onPinEntered(pin: String) {
        viewModelScope.launch {
            // The result is handled only after login completes, inside the same coroutine.
            val result = showSpinnerWhile { loginWithPinUseCase.login(pin) }
            handleResult(result)
        }
    }

    fun onViewReady() {
        tracker.trackScreenView()
    }
}
