/*
 * A navigation step that sends the user to login, shown only when the fallback pre-login V1
 * feature status is exactly true.
 */
package au.com.welberia.customerapp.feature.onboarding.common.navigation.steps

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus

class LoginNavigationStep(
        private val iagApplication: IAGApplication,
        private val getFeatureStatus: GetFeatureStatus
) : NavigationStep {
    override fun navigateToStep() {
        iagApplication.navigateToLogin()
    }

    override fun shouldShow(): Boolean {
        // A null flag counts as off, so for any one status value exactly one of this step and
        // PreLoginNavigationStep shows.
        return getFeatureStatus.getFeatureStatus().isFallbackPreLoginV1Enabled == true
    }
}
