/*
 * Routes the two fingerprint setup choices. Enabling goes to a fixed success destination by its
 * id, and deferring hands control to the step navigator so it can continue its own flow.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import nz.co.state.R

class SetupFingerprintNavigatorUplift (
    private val stepNavigator: StepNavigator,
    private val navigatorById: NavigatorById
) {

    fun onEnableFingerprint() {
        navigatorById.navigateTo(R.id.login_setup_fingerprint_successful_dest_uplift)
    }

    fun onSetupLaterPressed() {
        stepNavigator.continueWithStepNavigation()
    }
}
