/*
 * Implements the navigator by routing to one fixed login-preferences destination through the
 * id-based navigator, passing the given options through unchanged, null included.
 */
package au.com.welberia.customerapp.common.framework.action.util.ciamauth

import androidx.navigation.NavOptions
import au.com.welberia.customerapp.common.framework.action.util.ActionNavigator
import au.com.welberia.customerapp.common.view.NavigatorById
import nz.co.state.R

class CiamActionNavigator(private val navigatorById: NavigatorById) : ActionNavigator {

    override fun navigateToLoginPreferences(navOptions: NavOptions?) {
        navigatorById.navigateTo(R.id.nav_action_open_login_preferences_uplift, navOptions = navOptions)
    }
}
