/*
 * Claims list screen state: optional header text, a unified-layout flag and claims, all empty by
 * default.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import au.com.welberia.customerapp.core.datamodels.claim.Claim

data class ClaimsList(
    val openClaimsHeaderMessage: String? = null,
    val unifiedListView: Boolean = false,
    val claims: List<Claim> = emptyList()
)
