/*
 * Declares how to open the login preferences screen, with optional navigation options.
 */
package au.com.welberia.customerapp.common.framework.action.util

import androidx.navigation.NavOptions

interface ActionNavigator {
    fun navigateToLoginPreferences(navOptions: NavOptions?)
}
