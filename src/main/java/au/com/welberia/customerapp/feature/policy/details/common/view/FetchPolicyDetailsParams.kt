/*
 * Groups a policy id with optional payment, date and change values for a policy-details fetch.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

internal data class FetchPolicyDetailsParams(
    val policyId: String,
    val paymentId: String?,
    val isPaid: Boolean,
    val effectiveDate: String?,
    val changeNumber: String?
)
