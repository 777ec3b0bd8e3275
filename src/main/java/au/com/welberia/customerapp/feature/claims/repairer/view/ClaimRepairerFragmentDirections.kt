/*
 * Exposes the repairer screen's three outgoing navigation actions as NavDirections. Each one
 * delegates to the app-wide NavGraphDirections and passes its arguments through unchanged, and the
 * private constructor leaves the companion functions as the only entry point.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import navigation.NavGraphDirections

/**
 * Navigation actions from the repairer screen; the instances come from NavGraphDirections, not from
 * local action ids.
 */
class ClaimRepairerFragmentDirections private constructor() {
  public companion object {
    public fun navActionOpenClaimAddRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimAddRepairer(claimId = claimId)

    /**
     * Takes no arguments, so the confirmation destination receives nothing from this screen.
     */
    public fun navActionOpenClaimRepairerConfirmation(): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairerConfirmation()

    public fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions):
        NavDirections =
        NavGraphDirections.navActionOpenClaimRepairerChooseTransport(transportOptions = transportOptions)
  }
}
