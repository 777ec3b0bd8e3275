/*
 * Builds the navigation actions that leave the address screen: one to the mobile step with no
 * arguments, and one to the policy list that carries an Int destination in its Bundle. The
 * constructor is private, so callers obtain these actions only through the companion factory
 * functions.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class HailSelectAddressFragmentDirections private constructor() {
  public data class NavActionHailSelectAddressToPolicyList(
    public val destination: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_action_hail_select_address_to_policy_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("destination", this.destination)
        return result
      }
  }

  public companion object {
    public fun hailAddressToMobile(): NavDirections = ActionOnlyNavDirections(R.id.hail_address_to_mobile)

    public fun navActionHailSelectAddressToPolicyList(destination: Int): NavDirections =
        NavActionHailSelectAddressToPolicyList(destination)
  }
}
