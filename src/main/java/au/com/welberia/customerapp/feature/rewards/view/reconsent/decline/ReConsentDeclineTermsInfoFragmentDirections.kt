/*
 * Gives this screen's navigation directions: actionToCloseRewards wraps the close-rewards action
 * id with no arguments, and the private constructor prevents instances.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.decline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class ReConsentDeclineTermsInfoFragmentDirections private constructor() {
    companion object {
        fun actionToCloseRewards(): NavDirections = ActionOnlyNavDirections(R.id.action_to_close_rewards)
    }
}
