/*
 * Checks the policy id and origin before asking the repository for the renewal action. Bad input
 * and thrown exceptions both come back as Result.Error values rather than escaping the call.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.repository.DynamicActionRepository

class GetDynamicActionUseCase(
    private val repository: DynamicActionRepository
) {
    suspend operator fun invoke(
        policyId: String?,
        origin: String?
    ): Result<DynamicAction> {
        // Any failure, including cancellation, is reported as a cancelled-coroutine error
        return try {
            // isNullOrEmpty rejects an empty string the same as null, and it smart-casts both
            // values to non-null String for the repository call.
            if (policyId.isNullOrEmpty() || origin.isNullOrEmpty()) {
                Result.Error(AppException.GenericException("policyId/origin must not be null"))
            } else {
                repository.getRenewalAction(policyId, origin)
            }
        } catch (e: Exception) {
            Result.Error(AppException.CoroutineCancelledException())
        }
    }
}
