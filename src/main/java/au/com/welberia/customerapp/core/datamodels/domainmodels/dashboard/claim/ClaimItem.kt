/*
 * Holds one claim entry for the dashboard. Every field is nullable, so consumers must handle each
 * absent value.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Only claimTrackerDetails has a default, so only it may be left out.
 */
data class ClaimItem(
    val claimNumber: String?,
    val asset: String?,
    val action: Action?,
    val riskType: String?,
    val status: ClaimStatus?,
    val icon: String?,
    val claimTrackerDetails: ClaimTrackerDetails? = null,
    val claimType: String?
)
