/*
 * Supplies a navigation action with no arguments to the manage hail alerts destination. The
 * private constructor leaves the companion function as the only entry.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R

public class HailUpdateAddressSuccessFragmentDirections private constructor() {
    public companion object {
        public fun navActionToManageHailAlerts(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_to_manage_hail_alerts)
    }
}
