/*
 * Gives callers named navigation actions for the repairer claim flow: choosing transport with
 * given options, adding a repairer for a claim id, and opening the confirmation screen. The
 * private constructor leaves the companion functions as the only way to use it.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import navigation.NavGraphDirections

class ClaimRepairerConfirmationFragmentDirections private constructor() {

    companion object {
        /**
         * Each function just forwards to NavGraphDirections, keeping the callers' naming in one
         * place.
         */
        fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions) =
            NavGraphDirections.navActionOpenClaimRepairerChooseTransport(transportOptions)

        fun navActionOpenClaimAddRepairer(
            claimId: String
        ) = NavGraphDirections.navActionOpenClaimAddRepairer(claimId)

        fun navActionOpenClaimRepairerConfirmation() =
            NavGraphDirections.navActionOpenClaimRepairerConfirmation()
    }
}
