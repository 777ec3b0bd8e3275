package au.com.welberia.customerapp.feature.policy.details.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails

/**
 * Both calls return a TaskResult instead of throwing, so callers must handle the error case.
 */
interface PolicyDetailsRepository {
    /**
     * Get policy details for a specific policy, customer ID and effective date.
     *
     * @param customerId The customer identifier
     * @param policyId The unique identifier of the policy
     * @param effectiveDate The optional effective date for which to fetch policy details
     * @param isRefresh The optional refresh flag
     * @return TaskResult containing the policy details or an error
     */
    suspend fun getPolicyDetails(
        customerId: String,
        policyId: String,
        effectiveDate: String? = null,
        isRefresh: Boolean = false,
    ): TaskResult<PolicyDetails, AppException>

    /**
     * Get the policy details for the given policy ID and payment ID.
     *
     * @param customerId The customer identifier
     * @param policyId The unique identifier of the policy
     * @param paymentId The payment identifier
     * @param isPaid Whether the payment has been paid
     * @param effectiveDate The optional effective date for which to fetch policy details
     * @param isRefresh The optional refresh flag
     *
     * @return TaskResult containing the policy details or an error
     */
    suspend fun getPolicyDetailsByPayment(
        customerId: String,
        policyId: String,
        paymentId: String,
        isPaid: Boolean,
        isRefresh: Boolean = false,
        effectiveDate: String? = null,
    ): TaskResult<PolicyDetails, AppException>
}
