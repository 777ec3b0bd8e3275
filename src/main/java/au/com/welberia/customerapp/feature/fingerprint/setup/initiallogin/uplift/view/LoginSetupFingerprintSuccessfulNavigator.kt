/*
 * Connects the fingerprint-success screen to the login flow by passing completion to the injected
 * StepNavigator, which chooses and opens the following step.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view

import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.feature.fingerprint.setup.common.commonauth.view.SetupFingerprintSuccessfulNavigator

class LoginSetupFingerprintSuccessfulNavigator(
    private val stepNavigator: StepNavigator
) : SetupFingerprintSuccessfulNavigator {

    override fun onSetupFingerprintCompleted() {
        // No destination is named here, so the step sequence alone decides where the user goes
        // after confirming.
        stepNavigator.continueWithStepNavigation()
    }
}
