package au.com.welberia.customerapp.feature.policy.common.domain.model

/**
 * Result of changing a policy's payment day.
 */
data class PolicyPaymentDayUpdate(
    val paymentId: String,
    val policyNumber: String
)
