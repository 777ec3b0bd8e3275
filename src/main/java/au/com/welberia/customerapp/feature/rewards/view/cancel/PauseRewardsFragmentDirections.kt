/*
 * Supplies the navigation action from the pause screen to its confirmation destination, built only
 * through the companion factory.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

internal class PauseRewardsFragmentDirections private constructor() {

    companion object {
        fun actionToPauseConfirm(): NavDirections = ActionOnlyNavDirections(R.id.action_to_pause_confirm)
    }
}
