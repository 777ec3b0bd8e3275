package au.com.welberia.customerapp.feature.policy.amendment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GenerateAmendmentAuthorityUseCase
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase.GetEffectiveDateUseCase

/**
 * Looks up the policy's effective date first, then requests an amendment authority for that date.
 */
class AutoGenerateAmendmentAuthorityUseCase(
    private val generateAmendmentAuthorityUseCase: GenerateAmendmentAuthorityUseCase,
    private val getEffectiveDateUseCase: GetEffectiveDateUseCase
) {

    private suspend fun generateToken(
        policyId: String,
        effectiveDate: EffectiveDate,
        shouldAmendmentAuthorityBeCached: Boolean
    ): TaskResult<Unit, AppException> {
        // The third argument is always null here.
        return generateAmendmentAuthorityUseCase.invoke(policyId, effectiveDate, null, shouldAmendmentAuthorityBeCached)
    }

    /**
     * Generate new Amendment Authority token for supplied policy
     *
     * @param policyId policy ID to get details from and use in request
     * @param shouldTokenBeCached flag to indicate if the generated
     *                            token should be cached or not
     */
    suspend operator fun invoke(policyId: String, shouldTokenBeCached: Boolean = true): TaskResult<Unit, AppException> {
        // A failed effective date lookup is passed on unchanged, and no token request is made.
        return when (val result = getEffectiveDateUseCase.invoke(policyId)) {
            is TaskResult.Success -> generateToken(policyId, result.item, shouldTokenBeCached)
            is TaskResult.Failure -> TaskResult.Failure(result.error)
        }
    }
}
