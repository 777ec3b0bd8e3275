/*
 * Builds the navigation from the hail details screen to the dashboard claims screen. The only
 * factory returns a value that pairs a fixed action id with a new Bundle holding the "destination"
 * int.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.state.R

class HailAlertDetailsFragmentDirections private constructor() {
  data class NavActionHailDetailsToDashboardClaims(
    val destination: Int
  ) : NavDirections {
    override val actionId: Int = R.id.nav_action_hail_details_to_dashboard_claims

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, so callers never share one instance.
        result.putInt("destination", this.destination)
        return result
      }
  }

  companion object {
    fun navActionHailDetailsToDashboardClaims(destination: Int): NavDirections =
        NavActionHailDetailsToDashboardClaims(destination)
  }
}
