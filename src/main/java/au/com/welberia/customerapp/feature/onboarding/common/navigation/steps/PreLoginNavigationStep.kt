/*
 * A navigation step that also goes to login and mirrors LoginNavigationStep: it shows when the
 * fallback pre-login V1 flag is false or null.
 */
package au.com.welberia.customerapp.feature.onboarding.common.navigation.steps

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus

class PreLoginNavigationStep(
        private val iagApplication: IAGApplication,
        private val getFeatureStatus: GetFeatureStatus
) : NavigationStep {
    override fun navigateToStep() {
        iagApplication.navigateToLogin()
    }

    override fun shouldShow(): Boolean {
        // Using != true rather than == false means a null flag also selects this step.
        return getFeatureStatus.getFeatureStatus().isFallbackPreLoginV1Enabled != true
    }
}
