package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import app.service.NavActionFactory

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
            NavActionFactory.openClaimRepairerChooseTransport(transportOptions)

        fun navActionOpenClaimAddRepairer(
            claimId: String
        ) = NavActionFactory.openClaimAddRepairer(claimId)

        fun navActionOpenClaimRepairerConfirmation() =
            NavActionFactory.openClaimRepairerConfirmation()
    }
}
