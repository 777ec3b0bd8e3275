/*
 * Builds the NavDirections for the two actions that leave the address-change screen. The private
 * constructor leaves the companion factories as the only entry points. One action carries no
 * arguments; the other packs an Int destination into its Bundle.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class HailAlertsAddressChangeFragmentDirections private constructor() {
  data class NavActionHailAddressChangeToDashboardPolicies(
    val destination: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_action_hail_address_change_to_dashboard_policies

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "destination" must match the argument name that the navigation graph declares
        // for this action.
        result.putInt("destination", this.destination)
        return result
      }
  }

  public companion object {
    public fun navActionToAddressUpdatedSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_to_address_updated_success)

    public fun navActionHailAddressChangeToDashboardPolicies(destination: Int): NavDirections =
        NavActionHailAddressChangeToDashboardPolicies(destination)
  }
}
