/*
 * Turns outcomes on the easy login screen into navigation by handing each one to a collaborator.
 * NavigatorById handles direct actions, StepNavigator handles the next step after a successful
 * login, and dedicated handlers cover a missing PIN, invalid tokens and other service errors.
 * Resetting the PIN runs a fresh CIAM login behind a progress bar in a coroutine scope supplied by
 * the caller. The result is then passed to CiamLoginNavigator.
 */
package au.com.welberia.customerapp.feature.easylogin.view

import kotlinx.coroutines.CoroutineScope
import app.navigation.actions.NavActionCallUs
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarHelper
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data.NoPinSetupHandler
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.invalidtoken.InvalidTokenHandler
import nz.co.state.R

class EasyLoginNavigator(
    private val navigatorById: NavigatorById,
    private val progressBarHelper: ProgressBarHelper,
    private val stepNavigator: StepNavigator,
    private val noPinSetupHandler: NoPinSetupHandler,
    private val ciamLoginUseCase: CiamLoginUseCase,
    private val ciamLoginNavigator: CiamLoginNavigator,
    private val invalidTokenHandler: InvalidTokenHandler,
    private val genericServiceErrorHandler: GenericServiceErrorHandler,
) {
    /**
     * Passes true, unlike the false default in EasyLoginFragmentDirections.navActionCallUs.
     */
    fun onContactUs() {
        navigatorById.navigateTo(NavActionCallUs(true))
    }

    fun onLoginFailure(serviceErrorType: ServiceErrorType) {
        // OUTAGE produces no handling or navigation at all. INVALID_TOKEN goes to its own handler,
        // and every other error type falls through to the generic handler.
        when (serviceErrorType) {
            ServiceErrorType.OUTAGE -> {
                // No-op
            }
            ServiceErrorType.INVALID_TOKEN -> invalidTokenHandler.handleInvalidToken()
            else -> genericServiceErrorHandler.handleServiceError(serviceErrorType)
        }
    }

    fun onLoginSuccess() {
        stepNavigator.continueWithStepNavigation()
    }

    fun onMultipleIncorrectPinEntries() {
        navigatorById.navigateTo(R.id.nav_action_login_pin_entry_too_many_attempts)
    }

    fun onNoPinSetup() {
        noPinSetupHandler.handleNoPinSetup()
    }

    /**
     * The job is launched in the caller's scope, so cancelling that scope cancels the login and
     * the navigation that follows it.
     */
    fun onResetPin(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // The progress bar stays up only while login() runs. A Failure hands the whole result
            // to CiamLoginNavigator, while a Success passes only showEasyLoginSetup = true.
            when (
                val loginResult =
                    progressBarHelper.showProgressBarWhile {
                        ciamLoginUseCase.login()
                    }
            ) {
                is TaskResult.Failure -> ciamLoginNavigator.navigateOnCiamLoginFailure(loginResult)
                is TaskResult.Success -> ciamLoginNavigator.navigateOnCiamLoginSuccess(
                    showEasyLoginSetup = true
                )
            }
        }
    }
}
