/*
 * Wraps the repository's renewal-details lookup, passing policy id, change number and origin
 * through unchanged, and turns a cancellation thrown during the call into a TaskResult failure.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.repository.RenewalDetailsRepository
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetRenewalDetailsUseCase(
    private val renewalDetailsRepository: RenewalDetailsRepository,
    private val logger: ErrorLogger
) {
    suspend operator fun invoke(policyId: String?, changeNumber: String?,origin: RenewalDetailsOrigin?): TaskResult<RenewalDetails, AppException> {
        // Only java.util.concurrent.CancellationException is caught, and any other exception from
        // the repository propagates to the caller. On the JVM, kotlinx.coroutines
        // CancellationException is this same type, so coroutine cancellation is caught here.
        return try {
            renewalDetailsRepository.getRenewalDetails(policyId, changeNumber,origin)
        } catch (e: CancellationException) {
            logger.log(this.TAG, "coroutine cancelled", null)
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
