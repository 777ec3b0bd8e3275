/*
 * Carries a claim number with an optional repairer name and address.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

data class ClaimRepairerAddRequest(
    val claimNumber: String,
    val repairerName: String?,
    val repairerAddress: String?
)
