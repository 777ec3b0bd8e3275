package au.com.welberia.customerapp.core.ui.navigation

import androidx.fragment.app.Fragment

import au.com.welberia.customerapp.core.domain.models.common.Action

import androidx.navigation.NavOptions as L_2
import androidx.navigation.NavController as u_2

public interface Navigator {
    /**
     * navOptions defaults to null, so callers can omit it when no options are needed.
     */
    public fun navigate(
        fragment: Fragment,
        navController: u_2,
        navOptions: L_2? = null,
        action: Action,
    )
}
