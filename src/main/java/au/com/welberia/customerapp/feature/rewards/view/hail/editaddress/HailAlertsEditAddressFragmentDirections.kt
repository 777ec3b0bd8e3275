/*
 * Supplies the navigation action from the edit-address screen to its success screen by wrapping
 * one action id, with no arguments, in ActionOnlyNavDirections.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.editaddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class HailAlertsEditAddressFragmentDirections private constructor() {
    companion object {
        fun navActionToEditAddressSuccess(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_to_edit_address_success)
    }
}
