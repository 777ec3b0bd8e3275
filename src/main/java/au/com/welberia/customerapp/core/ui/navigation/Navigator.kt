/*
 * Declares navigation from a fragment by means of its NavController, optional NavOptions and an
 * Action.
 */
package au.com.welberia.customerapp.core.ui.navigation

import androidx.fragment.app.Fragment

import au.com.welberia.customerapp.core.domain.models.common.Action

import androidx.navigation.NavOptions
import androidx.navigation.NavController

public interface Navigator {
    public fun navigate(
        fragment: Fragment,
        navController: NavController,
        navOptions: NavOptions? = null,
        action: Action,
    )
}
