package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import navigation.NavGraphDirections as NavActionFactory

/**
 * Only a holder for navigation actions; the private constructor stops instances.
 */
class ClaimRepairerConfirmationFragmentDirections private constructor() {

    companion object {
        /**
         * Each function just forwards to NavActionFactory, keeping the callers' naming in one
         * place.
         */
        fun navActionOpenClaimRepairerChooseTransport(transportOptions: TransportOptions) =
            NavActionFactory.navActionOpenClaimRepairerChooseTransport(transportOptions)

        fun navActionOpenClaimAddRepairer(
            claimId: String
        ) = NavActionFactory.navActionOpenClaimAddRepairer(claimId)

        fun navActionOpenClaimRepairerConfirmation() =
            NavActionFactory.navActionOpenClaimRepairerConfirmation()
    }
}
