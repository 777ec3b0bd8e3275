/*
 * Maps each repairer kind to drawable resources: every kind has a default icon, and the two
 * repairer kinds also carry small and large map pin icons.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view.model

import androidx.annotation.DrawableRes
import nz.co.state.R

/**
 * Because the class is sealed, a when over these cases can cover all three without an else branch.
 */
sealed class RepairerTypeIcons(@DrawableRes val defaultIconRes: Int) {

    object Address : RepairerTypeIcons(R.drawable.ic_map_location_address)

    data class RepairHub(
        @DrawableRes val mapPinSmallIconRes: Int = R.drawable.ic_repairer_repairhub_map_pin_small,
        @DrawableRes val mapPinLargeIconRes: Int = R.drawable.ic_repairer_repairhub_map_pin_large
    ) : RepairerTypeIcons(R.drawable.ic_repairer_repairhub)

    data class Partner(
        @DrawableRes val mapPinSmallIconRes: Int = R.drawable.ic_repairer_partner_map_pin_small,
        @DrawableRes val mapPinLargeIconRes: Int = R.drawable.ic_repairer_partner_map_pin_large
    ) : RepairerTypeIcons(R.drawable.ic_repairer_partner)
}
