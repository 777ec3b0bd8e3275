/*
 * Builds the two actions the claim details fragment starts itself, one for calling and one for
 * opening a claim's repairer, each as a directly constructed action object.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionOpenClaimRepairer

class ClaimDetailsFragmentDirections private constructor() {
    companion object {

        /**
         * Returns NavActionCallUs; the back button is hidden unless asked for.
         */
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections {
            return NavActionCallUs(showBackButton)
        }

        /**
         * claimId must be non-null here, although ClaimDetailsFragmentArgs allows a null one.
         */
        fun navActionOpenClaimRepairer(claimId: String): NavDirections {
            return NavActionOpenClaimRepairer(claimId)
        }

    }
}
