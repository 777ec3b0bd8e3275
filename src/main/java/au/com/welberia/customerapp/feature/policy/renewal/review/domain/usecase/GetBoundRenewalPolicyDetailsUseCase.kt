/*
 * Wraps the repository's bound-renewal lookup so that an exception thrown by it becomes a
 * TaskResult failure instead of propagating to the caller.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.repository.RenewalDetailsRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger

class GetBoundRenewalPolicyDetailsUseCase(
    private val renewalDetailsRepository: RenewalDetailsRepository,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(
        customerId: String?,
        policyId: String?,
        effectiveDate: String?,
        origin: PolicyDetailsOrigin?
    ): TaskResult<PolicyDetails, AppException> {
        // Any Exception thrown by the repository, whatever its type, is caught and turned into the
        // same CoroutineCancelledException failure. Results the repository returns, including its
        // own failures, pass through untouched.
        return try {
            renewalDetailsRepository.getBoundRenewalDetails(
                customerId = customerId,
                policyId = policyId,
                effectiveDate = effectiveDate,
                origin = origin
            )
        } catch (e: Exception) {
            // Only the class tag, a fixed message and null are passed to the logger, so the caught
            // exception itself is not handed over.
            logger.log(this.TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
