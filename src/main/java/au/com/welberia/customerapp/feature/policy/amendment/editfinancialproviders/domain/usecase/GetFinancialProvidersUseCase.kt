/*
 * Loads the financial providers form for one asset of a policy. It first reads the amendment
 * authority from the cache and passes it with the ids to the repository. The repository's result
 * is returned unchanged. Coroutine cancellation is logged and turned into a failure result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.repository.FinancialProvidersRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetFinancialProvidersUseCase(
    private val financialProvidersRepository: FinancialProvidersRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val errorLogger: ErrorLogger
) {
    suspend operator fun invoke(policyId: String, assetId: String): TaskResult<EditFinancialProviders, AppException> {
        return try {
            // The `return` inside the elvis leaves `invoke` at once, so a missing authority gives
            // a `GenericException` failure and the repository is never called.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(AppException.GenericException())
            return financialProvidersRepository.getFinancialProviders(
                policyId = policyId,
                assetId = assetId,
                amendmentAuthority = amendmentAuthority,
            )
        } catch (exception: CancellationException) {
            // Only cancellation is caught; any other exception thrown by the cache or repository
            // propagates to the caller.
            errorLogger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
