/*
 * Supplies the navigation action from the what's-new screen to the terms screen, with no
 * arguments.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

class ReConsentWhatsNewFragmentDirections private constructor() {
  companion object {
    fun whatsNewToTerms(): NavDirections = ActionOnlyNavDirections(R.id.whats_new_to_terms)
  }
}
