/*
 * Offers factory functions for the navigation directions used from this screen: one for the
 * call-us action and one that opens the claim repairer screen for a given claimId.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionCallUs
import app.navigation.actions.NavActionOpenClaimRepairer

class ClaimRepairerActivityDirections private constructor() {
    companion object {
        fun navActionCallUs(showBackButton: Boolean = false): NavDirections = NavActionCallUs(showBackButton)

        fun navActionOpenClaimRepairer(claimId: String): NavDirections = NavActionOpenClaimRepairer(claimId)
    }
}
