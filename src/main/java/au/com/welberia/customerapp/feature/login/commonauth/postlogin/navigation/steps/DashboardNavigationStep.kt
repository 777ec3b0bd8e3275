/*
 * Navigation step that opens the dashboard activity when invoked, with no condition on whether it
 * is shown.
 */
package au.com.welberia.customerapp.feature.login.commonauth.postlogin.navigation.steps

import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.navigation.step.NavigationStep
import nz.co.state.R

class DashboardNavigationStep(
    private val navigatorById: NavigatorById
) : NavigationStep {

    override fun navigateToStep() {
        navigatorById.navigateTo(R.id.nav_action_open_dashboard_activity)
    }

    override fun shouldShow(): Boolean {
        // No check applies, so this step is never skipped.
        return true
    }
}
