/*
 * Fetches a policy's certificate-of-currency configuration through the repository and returns its
 * TaskResult unchanged. A CancellationException raised during the call is logged with no throwable
 * and turned into a Failure holding CoroutineCancelledException. Any other exception is not caught
 * here and reaches the caller.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository.CertificateOfCurrencyRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GetCertificateOfCurrencyConfigUseCase(
    private val cocRepository: CertificateOfCurrencyRepository,
    private val logger: ErrorLogger,
) {
    suspend operator fun invoke(
        policyId: String,
    ): TaskResult<CertificateOfCurrency, AppException> {
        try {
            return cocRepository.getCocConfig(policyId)
        } catch (e: CancellationException) {
            // Canceled via the coroutine scope
            logger.log(TAG, "Coroutine cancelled", null)
            return TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
