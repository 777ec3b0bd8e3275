/*
 * Builds the navigation actions the fragment uses to reach the address-change and edit-address
 * screens, each an ActionOnlyNavDirections wrapping a resource ID without arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class ManageHailAlertsFragmentDirections private constructor() {
    companion object {
        fun navActionManageHailToAddressChange(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_manage_hail_to_address_change)

        fun navActionManageHailToEditAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_manage_hail_to_edit_address)
    }
}
