/*
 * Fetches the sum-insured amendment screen. It first reads the current amendment authority from
 * AmendmentAuthorityCache. It then passes that authority's id and token to the repository,
 * together with the caller's policy and asset ids, and returns the repository's result unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.repository.EditMotorSumInsuredRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetEditMotorSumInsuredUseCase(
    private val editMotorSumInsuredRepository: EditMotorSumInsuredRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val logger: ErrorLogger,
) {
    suspend operator fun invoke(
        policyId: String?,
        assetId: String?
    ): TaskResult<EditMotorSumInsured, AppException> {
        return try {
            // The elvis applies only when the cache yields no authority, because the repository
            // call returns a non-null result. In that case no request is made and a
            // GenericException failure is returned.
            amendmentAuthorityCache.getAmendmentAuthority()?.let { amendmentAuthority ->
                editMotorSumInsuredRepository.getEditSumInsured(
                    policyId = policyId,
                    assetId = assetId,
                    amendmentId = amendmentAuthority.id,
                    token = amendmentAuthority.token
                )
            } ?: TaskResult.Failure(AppException.GenericException())
        } catch (ce: CancellationException) {
            // Cancellation is logged and turned into a failure value instead of propagating. Any
            // other exception is not caught here.
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
