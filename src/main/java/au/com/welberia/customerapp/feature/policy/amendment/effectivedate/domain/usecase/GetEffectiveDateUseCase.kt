/*
 * Loads the effective-date data for a policy by delegating to EffectiveDateRepository. The only
 * thing it adds is cancellation handling: a CancellationException is logged and returned as a
 * CoroutineCancelledException failure instead of being rethrown.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.model.EffectiveDate
import au.com.welberia.customerapp.feature.policy.amendment.effectivedate.domain.repository.EffectiveDateRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetEffectiveDateUseCase(
    private val effectiveDateRepository: EffectiveDateRepository,
    private val logger: ErrorLogger
) {

    suspend operator fun invoke(
        policyId: String
    ): TaskResult<EffectiveDate, AppException> {
        return try {
            // Success and failure results from the repository are returned as they are, and
            // exceptions other than CancellationException are not caught.
            effectiveDateRepository.getEffectiveDate(policyId)
        } catch (e: CancellationException) {
            logger.log(TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
