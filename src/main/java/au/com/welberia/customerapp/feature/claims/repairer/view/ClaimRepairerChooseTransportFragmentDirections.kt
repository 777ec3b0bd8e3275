/*
 * Exposes the navigation actions reachable from the choose-transport screen as companion
 * functions, each returning the NavDirections built by NavGraphDirections; the private constructor
 * leaves the companion as the only entry point.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import navigation.NavGraphDirections

class ClaimRepairerChooseTransportFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory hands off to NavGraphDirections, so the route details live there, not here.
     */
    fun navActionOpenClaimAddRepairer(claimId: String): NavDirections =
        NavGraphDirections.navActionOpenClaimAddRepairer(claimId)

    fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairerChooseTransport(transportOptions)

    /**
     * Needs no arguments, unlike the other two actions.
     */
    fun navActionOpenClaimRepairerConfirmation(): NavDirections =
        NavGraphDirections.navActionOpenClaimRepairerConfirmation()
  }

}
