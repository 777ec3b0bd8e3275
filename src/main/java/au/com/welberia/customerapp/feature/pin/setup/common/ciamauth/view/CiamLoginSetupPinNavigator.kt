/*
 * Routes the CIAM login PIN-setup flow after each outcome. Success opens the fingerprint setup
 * screen only when the device reports fingerprint support and otherwise moves to the next step.
 * Failure shows the unsuccessful message, and cancelling or choosing later both just move to the
 * next step.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator
import au.com.welberia.customerapp.ui.login.fingerprint.IAGFingerprintManager

import nz.co.state.R

class CiamLoginSetupPinNavigator(
    private val fingerprintManager: IAGFingerprintManager,
    private val stepNavigator: StepNavigator,
    private val navigatorById: NavigatorById
) : SetupPinNavigator {

    override fun goToPinSetupSuccessful() {
        if (fingerprintManager.isFingerprintAuthSupported()) {
            navigatorById.navigateTo(R.id.nav_action_login_setup_options_fingerprint_uplift)
        } else {
            stepNavigator.continueWithStepNavigation()
        }
    }

    override fun goToPinSetupUnsuccessful() {
        navigatorById.navigateTo(R.id.nav_action_login_setup_pin_unsuccessful_message_uplift)
    }

    /**
     * Cancelling and deferring are handled identically.
     */
    override fun onCancelSetup() {
        stepNavigator.continueWithStepNavigation()
    }

    override fun onSetupLaterPressed() {
        stepNavigator.continueWithStepNavigation()
    }
}
