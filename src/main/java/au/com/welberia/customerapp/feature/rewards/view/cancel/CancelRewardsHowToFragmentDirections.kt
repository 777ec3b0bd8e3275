package au.com.welberia.customerapp.feature.rewards.view.cancel

import m2.ActionOnlyNavDirections
import m2.NavDirections
import nz.co.state.R

/**
 * Navigation actions out of the cancel how-to screen, reached only through the companion object.
 */
class CancelRewardsHowToFragmentDirections private constructor() {
    companion object {
        fun actionToPriorityAssistance(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_priority_assistance)
    }
}
