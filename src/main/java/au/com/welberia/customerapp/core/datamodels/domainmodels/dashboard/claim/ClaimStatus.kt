/*
 * Pairs a claim's status text with an alert level; either may be null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel

data class ClaimStatus(
    val text: String?,
    val level: AlertLevel?
)
