/*
 * Bundles the criteria for a repairer search, such as claim details, location as text coordinates
 * or postcode, radius and a result limit.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

/**
 * All fields except origin are nullable; postcode defaults to null and origin to
 * RepairerSearchOrigin.Default, so callers may leave both out.
 */
data class ClaimRepairerSearch(
    val searchType: RepairerSearchType?,
    val causeOfLoss: String?,
    val radius: String?,
    val top: Int?,
    val latitude: String?,
    val longitude: String?,
    val isAssetSafeToUse: Boolean?,
    val name: String?,
    val claimNumber: String?,
    val canChooseOwnRepairer: Boolean?,
    val postcode: String? = null,
    val origin: RepairerSearchOrigin = RepairerSearchOrigin.Default
)
