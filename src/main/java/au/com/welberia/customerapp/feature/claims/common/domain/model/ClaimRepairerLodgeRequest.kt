/*
 * Carries the supplier id, its bookable flag and an optional mobility option that stays null
 * unless a caller supplies one.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

data class ClaimRepairerLodgeRequest(
    val supplierId: String,
    val repairerBookable: Boolean,
    val mobilityOption: RepairerMobilityOptionType? = null
)
