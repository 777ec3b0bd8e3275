/*
 * Declares the contract for loading a customer's policy details, with the outcome returned as a
 * TaskResult that holds either PolicyDetails or an AppException.
 */
package au.com.welberia.customerapp.feature.policy.details.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails

interface GetPolicyDetailsUseCase {

    /**
     * The defaults let callers leave out the payment, date and refresh arguments.
     */
    suspend fun getPolicyDetails(
        customerId: String,
        policyId: String,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        isRefresh: Boolean = false
    ): TaskResult<PolicyDetails, AppException>
}
