/*
 * Builds the navigation directions out of the cancel-rewards screen. Each one is an argument-free
 * ActionOnlyNavDirections that carries only an action id.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class CancelRewardsFragmentDirections private constructor() {
    companion object {
        fun actionToCancelRewardsHowTo(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_to_cancel_rewards_how_to)
        fun actionToPauseRewards(): NavDirections = 
            ActionOnlyNavDirections(R.id.action_to_pause_rewards)
    }
}
