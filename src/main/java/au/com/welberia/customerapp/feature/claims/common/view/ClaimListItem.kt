/*
 * Wraps a claim as a claims-list row whose type is always TYPE_CLAIM.
 */
package au.com.welberia.customerapp.feature.claims.common.view

import au.com.welberia.customerapp.core.datamodels.claim.Claim

class ClaimListItem(val claim: Claim) : ClaimsListItemInterface {
    override val itemType: Int
        get() = ClaimsListItemInterface.ListItemType.TYPE_CLAIM
}
