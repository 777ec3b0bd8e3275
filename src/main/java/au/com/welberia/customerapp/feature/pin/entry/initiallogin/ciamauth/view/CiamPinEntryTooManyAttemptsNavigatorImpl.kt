/*
 * Handles the two choices on the too-many-PIN-attempts screen in the CIAM login path: going back
 * to retry, or resetting the PIN by running a full CIAM login. The reset runs in the caller's
 * coroutine scope, wraps the login call in showProgressBarDialogWhile on the current activity, and
 * passes the block's result to CiamLoginNavigator.
 */
package au.com.welberia.customerapp.feature.pin.entry.initiallogin.ciamauth.view

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.component.view.progressbardialog.showProgressBarDialogWhile
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.ui.activity.CurrentActivityProvider
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsNavigator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CiamPinEntryTooManyAttemptsNavigatorImpl(
    private val navigatorById: NavigatorById,
    private val currentActivityProvider: CurrentActivityProvider,
    private val ciamLoginUseCase: CiamLoginUseCase,
    private val ciamLoginNavigator: CiamLoginNavigator
) : PinEntryTooManyAttemptsNavigator {

    override fun onResetPin(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // An activity must exist when the coroutine starts; the !! throws NullPointerException
            // if none is returned.
            val activity = currentActivityProvider.getCurrentActivity()!!
            val result = activity.showProgressBarDialogWhile {
                ciamLoginUseCase.login()
            }
            handlePasswordLoginResult(result)
        }
    }

    override fun onTryAgain() {
        navigatorById.navigateBack()
    }

    /**
     * Success always navigates with true and ignores the Boolean inside the result, while a
     * failure is forwarded whole so the login navigator can read the error.
     */
    private fun handlePasswordLoginResult(result: TaskResult<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>) =
        when (result) {
            is TaskResult.Success -> {
                ciamLoginNavigator.navigateOnCiamLoginSuccess(true)
            }
            is TaskResult.Failure -> {
                ciamLoginNavigator.navigateOnCiamLoginFailure(result)
            }
        }
}
