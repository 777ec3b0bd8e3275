/*
 * Builds the navigation action, with no arguments, that leads from offer activation to its success
 * destination.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * The constructor is private, so callers use only the companion factory.
 */
class ActivateOfferDetailsFragmentDirections private constructor() {
    companion object {
        fun navActionActivateOfferToActivationSuccess(): NavDirections {
            return ActionOnlyNavDirections(R.id.nav_action_activate_offer_to_activation_success)
        }
    }
}
