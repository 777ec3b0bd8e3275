package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import navigation.NavGraphDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions

/**
 * Holds only static entry points; the private constructor stops instances being made.
 */
class ClaimAddRepairerFragmentDirections private constructor() {
  companion object {
    /**
     * Each action hands off to NavGraphDirections, so the action ids and argument keys are defined
     * there and not in this class.
     */
    fun navActionOpenClaimAddRepairer(claimId: String): NavDirections {
      return NavGraphDirections.navActionOpenClaimAddRepairer(claimId)
    }

    fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions): NavDirections {
      return NavGraphDirections.navActionOpenClaimRepairerChooseTransport(transportOptions)
    }

    fun navActionOpenClaimRepairerConfirmation(): NavDirections {
      return NavGraphDirections.navActionOpenClaimRepairerConfirmation()
    }
  }
}
