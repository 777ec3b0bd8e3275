package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import app.service.NavActionFactory

/**
 * Navigation actions from the repairer screen; the instances come from NavActionFactory, not from
 * local action ids.
 */
class ClaimRepairerFragmentDirections private constructor() {
  public companion object {
    public fun navActionOpenClaimAddRepairer(claimId: String): NavDirections =
        NavActionFactory.addRepairerAction(claimId = claimId)

    public fun navActionOpenClaimRepairerConfirmation(): NavDirections =
        NavActionFactory.confirmationAction()

    public fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions):
        NavDirections =
        NavActionFactory.chooseTransportAction(transportOptions = transportOptions)
  }
}
