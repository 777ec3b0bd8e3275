/*
 * Turns the outcome of a Ciam login attempt into the next screen or an error handler call. A
 * failure is split first by whether the error came from the Ciam step or from the login service,
 * then mapped to a handler. A success either starts PIN setup or hands control to the step
 * navigator. Callers pass in the failure result or the flag, and no state is kept between calls.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.NoBrowserAvailableHandler
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamAuthError
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import navigation.NavGraphDirections
import nz.co.state.R

/**
 * CiamLoginNavigator is an abstraction over Ciam login navigation instructions.
 */
class CiamLoginNavigator(
    private val noBrowserAvailableHandler: NoBrowserAvailableHandler,
    private val genericServiceErrorHandler: GenericServiceErrorHandler,
    private val stepNavigator: StepNavigator,
    private val navigatorById: NavigatorById
) {

    fun navigateOnCiamLoginFailure(
        loginResult: TaskResult.Failure<Boolean, CiamLoginAndRegisterUseCaseImpl.CiamLoginError>,
    ) {
        when (val error = loginResult.error) {
            is CiamLoginAndRegisterUseCaseImpl.CiamLoginError.CiamError -> {
                // User cancellation is ignored, so nothing is shown from here. A missing browser
                // goes to its own handler, and a generic error is reported as UNKNOWN_ERROR. Both
                // ID-token time errors share ID_TOKEN_INVALID_OR_EXPIRED and are the only case in
                // this class that asks for the contact-us option.
                when (error.error) {
                    is CiamAuthError.UserCancellation -> Unit // DO NOTHING
                    is CiamAuthError.NoBrowserAvailable -> noBrowserAvailableHandler.handleNoBrowserAvailable()
                    is CiamAuthError.GenericError ->
                        genericServiceErrorHandler
                            .handleServiceError(ServiceErrorType.UNKNOWN_ERROR)
                    is CiamAuthError.IdTokenErrorExpired,
                    is CiamAuthError.IdTokenErrorIssuedInvalidTime,
                    -> genericServiceErrorHandler
                        .handleServiceError(
                            serviceErrorType = ServiceErrorType.ID_TOKEN_INVALID_OR_EXPIRED,
                            shouldShowContactUs = true
                        )
                }
            }
            is CiamLoginAndRegisterUseCaseImpl.CiamLoginError.LoginError -> {
                when (error.serviceErrorType) {
                    // An OUTAGE error is dropped here, and every other service error type is
                    // passed unchanged to the generic handler.
                    ServiceErrorType.OUTAGE -> Unit // DO NOTHING
                    else -> genericServiceErrorHandler
                        .handleServiceError(serviceErrorType = error.serviceErrorType)
                }
            }
        }
    }

    /**
     * True sends the user to PIN setup; false leaves the choice of the next screen to the step
     * navigator.
     */
    fun navigateOnCiamLoginSuccess(showEasyLoginSetup: Boolean) {
        if (showEasyLoginSetup) {
            startEasyLoginSetup()
        } else {
            stepNavigator.continueWithStepNavigation()
        }
    }

    private fun startEasyLoginSetup() {
        navigatorById.navigateTo(R.id.nav_action_login_setup_pin_uplift)
    }

    /**
     * Builds its directions from NavGraphDirections with the back button flag set to true.
     */
    fun navigateToContactUs() {
        navigatorById.navigateTo(NavGraphDirections.navActionCallUs(true))
    }
}
