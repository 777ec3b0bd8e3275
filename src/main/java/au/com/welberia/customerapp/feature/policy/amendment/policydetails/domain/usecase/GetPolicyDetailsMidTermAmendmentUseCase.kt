/*
 * Loads the policy details draft for an amendment by first taking the current amendment authority
 * from its cache, because the repository call needs that authority. When the cache holds none, the
 * error is reported to the logger and a generic failure is returned without calling the
 * repository. Otherwise the repository's result is returned unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.repository.PolicyDetailsMidTermAmendmentRepository
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.common.logging.ErrorLogger

import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class GetPolicyDetailsMidTermAmendmentUseCase(
    private val logger: ErrorLogger,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val policyDetailsMidTermAmendmentRepository: PolicyDetailsMidTermAmendmentRepository
) {
    suspend operator fun invoke(
        customerId: String,
        policyId: String
    ): TaskResult<PolicyDetails, AppException> = try {
        val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()

        if(amendmentAuthority == null) {
            logger.report(
                this@GetPolicyDetailsMidTermAmendmentUseCase.TAG,
                Error("AmendmentAuthority not available"),
                false
            )
            TaskResult.Failure(AppException.GenericException("AmendmentAuthority not available"))
        } else {
            policyDetailsMidTermAmendmentRepository.getPolicyDetailsDraft(
                customerId,
                policyId,
                amendmentAuthority
            )
        }
    } catch (exception: CancellationException) {
        // Only a cancellation exception is caught, and it becomes the default failure; any other
        // exception from the cache lookup propagates to the caller.
        TaskResult.defaultFailure()
    }
}
