package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import navigation.NavGraphDirections as NavActionFactory

/**
 * Navigation actions from the repairer screen; the instances come from NavActionFactory, not from
 * local action ids.
 */
class ClaimRepairerFragmentDirections private constructor() {
  public companion object {
    public fun navActionOpenClaimAddRepairer(claimId: String): NavDirections =
        NavActionFactory.navActionOpenClaimAddRepairer(claimId = claimId)

    public fun navActionOpenClaimRepairerConfirmation(): NavDirections =
        NavActionFactory.navActionOpenClaimRepairerConfirmation()

    public fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions):
        NavDirections =
        NavActionFactory.navActionOpenClaimRepairerChooseTransport(transportOptions = transportOptions)
  }
}
