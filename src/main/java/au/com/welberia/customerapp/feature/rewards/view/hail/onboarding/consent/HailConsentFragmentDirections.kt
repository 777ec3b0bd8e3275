/*
 * Provides the navigation action from the hail consent screen to address selection, as a
 * NavDirections that carries no arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nz.co.state.R

class HailConsentFragmentDirections private constructor() {

    companion object {
        fun hailConsentToSelectAddress(): NavDirections = ActionOnlyNavDirections(R.id.hail_consent_to_select_address)
    }
}
