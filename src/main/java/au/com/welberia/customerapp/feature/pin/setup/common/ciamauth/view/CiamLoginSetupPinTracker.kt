/*
 * Sends PIN-setup analytics for the CIAM login flow and serves as the tracker for the setup,
 * failure and success screens at once. Screen appearances go through trackView, while the
 * setup-success and set-up-later outcomes go through trackEvent, each under its own LOGIN_V2 name.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.view

import au.com.welberia.customerapp.feature.login.commonauth.domain.LoginTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinFailedTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class CiamLoginSetupPinTracker(
    private val loginTracker: LoginTracker
) : SetupPinTracker, SetupPinFailedTracker, SetupPinSuccessfulTracker {

    /**
     * Callbacks defined as Unit, such as back presses and the failure screen, record nothing in
     * this flow.
     */
    override fun trackBackPressed(initialPinEntered: Boolean) = Unit

    override fun trackConfirmPin() {
        loginTracker.trackView(ViewName.LOGIN_V2_SETUP_PIN_CONFIRM)
    }

    /**
     * Success is recorded twice: here as an event and in trackViewSetupSuccess as a view.
     */
    override fun trackEventSetupSuccess() {
        loginTracker.trackEvent(EventName.LOGIN_V2_SETUP_PIN_SUCCESS)
    }

    override fun trackSetupFailure() = Unit

    override fun trackSetupFailureConfirmed() = Unit

    override fun trackSetupLater() {
        loginTracker.trackEvent(EventName.LOGIN_V2_SETUP_PIN_LATER)
    }

    override fun trackSetupSuccessConfirmed() = Unit

    override fun trackViewCreated() {
        loginTracker.trackView(ViewName.LOGIN_V2_SETUP_PIN)
    }

    override fun trackViewSetupSuccess() {
        loginTracker.trackView(ViewName.LOGIN_V2_SETUP_PIN_SUCCESS)
    }
}
