/*
 * Defines navigation actions from the mobile-selection screen. One action carries an Int
 * destination argument and the other carries no arguments. The constructor is private, so callers
 * use only the companion factories.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import nz.co.state.R

class HailSelectMobileFragmentDirections private constructor() {
  data class NavActionHailSelectMobileToPersonalDetails(
    val destination: Int
  ) : NavDirections {
    override val actionId: Int = R.id.nav_action_hail_select_mobile_to_personal_details

    /**
     * A new Bundle is built on every read, holding the destination under the key "destination".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("destination", this.destination)
        return result
      }
  }

  companion object {
    fun navActionHailSelectMobileToPersonalDetails(destination: Int): NavDirections =
        NavActionHailSelectMobileToPersonalDetails(destination)

    /**
     * Uses ActionOnlyNavDirections, which supplies the action id with an empty argument bundle.
     */
    fun hailSelectMobileToOnboardingSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.hail_select_mobile_to_onboarding_success)
  }
}
