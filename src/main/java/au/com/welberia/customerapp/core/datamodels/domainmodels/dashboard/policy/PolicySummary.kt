/*
 * Holds one policy's dashboard summary as an immutable value. Every field is nullable and defaults
 * to null, so a summary can be built from any subset of the data.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Data class equality compares all thirteen fields, including both actions.
 */
data class PolicySummary(
    val policyNumber: String? = null,
    val riskType: String? = null,
    val policyStatus: PolicyStatus? = null,
    val policyAlert: PolicyAlert? = null,
    val nextPaymentDue: String? = null,
    val nextPaymentAmount: String? = null,
    val action: Action? = null,
    val nextBestAction: Action? = null,
    val asset: String? = null,
    val accessLevel: String? = null,
    val product: String? = null,
    val expiry: String? = null,
    val icon: String? = null,
)
