/*
 * Declares the suspending data source for the renewal review. One call returns RenewalDetails for
 * a policy and change number, and the other returns PolicyDetails for a customer, policy and
 * effective date; both use AppException as the failure type.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin

interface RenewalDetailsRepository {

    /**
     * Every argument is nullable, and what a null means is left to the implementation.
     */
    suspend fun getRenewalDetails(
        policyId: String?,
        changeNumber: String?,
        origin: RenewalDetailsOrigin?
    ): TaskResult<RenewalDetails, AppException>

    /**
     * effectiveDate is a plain String, and its format is not checked at this level.
     */
    suspend fun getBoundRenewalDetails(
        customerId: String?,
        policyId: String?,
        effectiveDate: String?,
        origin: PolicyDetailsOrigin?
    ): TaskResult<PolicyDetails, AppException>
}
