/*
 * Routes each outcome of the PIN check that comes before a PIN change to a screen.
 * Email-and-password login runs in a coroutine while a progress bar shows, and its TaskResult is
 * split: success opens the reset-user start action, and failure goes to CiamLoginNavigator. The
 * no-PIN and login-failure cases pass to EasyLoginNavigator. A correct PIN, or too many wrong
 * ones, opens a fixed navigation action by id. The class keeps no state of its own, so each call
 * stands alone.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarHelper
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.feature.easylogin.view.EasyLoginNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryNavigator
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.state.R

class VerifyChangePinNavigator(
    private val progressBarHelper: ProgressBarHelper,
    private val ciamLoginUseCase: CiamLoginUseCase,
    private val ciamLoginNavigator: CiamLoginNavigator,
    private val navigatorById: NavigatorById,
    private val easyLoginNavigator: EasyLoginNavigator
) : PinEntryNavigator {
    override fun navigateToEmailAndPasswordLogin(coroutineScope: CoroutineScope) {
        // The login suspends, so it runs in the caller's scope; if that scope is cancelled,
        // neither the login nor the navigation after it completes.
        coroutineScope.launch {
            // The block returns login()'s result, so handling starts only after login() has
            // finished.
            val loginResult = progressBarHelper.showProgressBarWhile {
                ciamLoginUseCase.login()
            }
            handleCiamLoginResult(loginResult)
        }
    }

    /**
     * The whole Failure is passed on, so CiamLoginNavigator receives the CiamLoginError inside it.
     */
    private fun handleCiamLoginResult(result: TaskResult<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>) {
        when (result) {
            is TaskResult.Success -> handleCiamLoginSuccess()
            is TaskResult.Failure -> ciamLoginNavigator.navigateOnCiamLoginFailure(result)
        }
    }

    private fun handleCiamLoginSuccess() {
        navigatorById.navigateTo(R.id.nav_action_ciam_reset_user_start)
    }

    override fun navigateToNoPinSetupError() {
        easyLoginNavigator.onNoPinSetup()
    }

    override fun navigateToPinLoginFailure(serviceErrorType: ServiceErrorType) {
        easyLoginNavigator.onLoginFailure(serviceErrorType)
    }

    /**
     * A correct PIN here leads on to the PIN change screen; VerifyDisablePinNavigator replaces
     * only this step.
     */
    override fun navigateToPinLoginSuccess() {
        navigatorById.navigateTo(R.id.nav_action_pin_change)
    }

    override fun navigateToMultipleIncorrectPinEntries() {
        navigatorById.navigateTo(R.id.nav_action_change_pin_too_many_attempts)
    }
}
