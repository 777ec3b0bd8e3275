/*
 * Saves an edited financial providers form for one asset of a policy. It reads the amendment
 * authority from the cache, then passes it, the ids and the edited model to the repository. It
 * returns whatever result the repository gives. Cancellation is logged and reported as a failure
 * result.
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

class SaveFinancialProvidersUseCase(
    private val financialProvidersRepository: FinancialProvidersRepository,
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val errorLogger: ErrorLogger
) {
    suspend operator fun invoke(
        policyId: String,
        assetId: String,
        editFinancialProviders: EditFinancialProviders
    ): TaskResult<EditFinancialProviders, AppException> {
        return try {
            // If the cache has no authority, the save is never sent and the caller gets a
            // `GenericException` failure instead.
            val amendmentAuthority = amendmentAuthorityCache.getAmendmentAuthority()
                ?: return TaskResult.Failure(AppException.GenericException())
            // The edited model goes through untouched as the request body; any validation is left
            // to the repository and the server.
            return financialProvidersRepository.saveFinancialProviders(
                policyId = policyId,
                assetId = assetId,
                amendmentAuthority = amendmentAuthority,
                body = editFinancialProviders
            )
        } catch (exception: CancellationException) {
            // Nothing is thrown here, so the caller sees a `CoroutineCancelledException` failure
            // result. Exceptions other than cancellation are not caught and reach the caller.
            errorLogger.log(TAG, "Coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
