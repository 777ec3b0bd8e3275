/*
 * Supplies the single navigation direction from the how-to screen to priority assistance, as an
 * argument-free action.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class CancelRewardsHowToFragmentDirections private constructor() {
    companion object {
        fun actionToPriorityAssistance(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_priority_assistance)
    }
}
