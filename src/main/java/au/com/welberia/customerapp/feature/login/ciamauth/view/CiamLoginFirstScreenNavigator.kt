/*
 * Chooses where Ciam login starts and sends every navigation request through NavigatorById. The
 * start screen is picked by priority. An existing PIN wins over the pre-login feature flag, and
 * the login activity is the fallback when neither applies. A user reset goes straight to the PIN
 * setup action without checking either condition.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.view

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetPinSetupStateUseCase
import au.com.welberia.customerapp.feature.login.commonauth.view.LoginFirstScreenNavigator
import nz.co.state.R

/**
 * Navigates user to immediate next login screen for Ciam login.
 */
class CiamLoginFirstScreenNavigator(
    private val getPinSetupStateUseCase: GetPinSetupStateUseCase,
    private val getFeatureStatus: GetFeatureStatus,
    private val navigatorById: NavigatorById,
) : LoginFirstScreenNavigator {

    /**
     * Read again on every access, so a change to the feature status is picked up by the next
     * navigation call; a null flag counts as disabled.
     */
    private val isPreLoginV1: Boolean
        get() =
            getFeatureStatus.getFeatureStatus().isFallbackPreLoginV1Enabled ?: false

    /**
     * Navigates to First Login Screen for Ciam
     */
    override fun navigateToFirstLoginScreen() {
        when {
            // Checked first, so a user who already has a PIN reaches easy login even when the
            // pre-login flag is on.
            getPinSetupStateUseCase.isPinSetup() ->
                navigatorById.navigateTo(R.id.nav_action_ciam_easy_login_on_start)
            isPreLoginV1 ->
                navigatorById.navigateTo(R.id.nav_action_ciam_prelogin_on_start)
            else -> navigatorById.navigateTo(R.id.nav_action_login_activity_dest)
        }
    }

    /**
     * Navigates user to the first screen after a user reset in Ciam login.
     */
    override fun navigateToFirstScreenOnUserReset() {
        navigatorById.navigateTo(R.id.nav_action_login_setup_pin_uplift)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        navigatorById.popBackStack(destinationId, inclusive)
    }
}
