/*
 * Wraps a possibly null email in a certificate of currency model and asks the repository to
 * validate it for the given policy, passing back the repository's result. If the calling coroutine
 * is cancelled, the cancellation is logged and returned as a failure result instead of being
 * rethrown. Any other exception from the repository is not caught and reaches the caller.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository.CertificateOfCurrencyRepository
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.logging.ErrorLogger

class ValidateCertificateOfCurrencyEmailUseCase(
    private val cocRepository: CertificateOfCurrencyRepository,
    private val logger: ErrorLogger
) {

    /**
     * The try is an expression, so the function returns either the repository's TaskResult or the
     * failure built in the catch branch.
     */
    suspend operator fun invoke(
        email: String?,
        policyId: String
    ): TaskResult<CertificateOfCurrency, AppException> =
        try {
            // Only the email input is filled in, and the other fields of the model keep their
            // declared defaults.
            val certificateOfCurrency = CertificateOfCurrency(
                emailAddressInput = OptionsInput(
                    value = email
                )
            )

            // A null email is passed through unchanged; this use case does no checking of its own.
            cocRepository.validateEmail(certificateOfCurrency, policyId)
        } catch (exception: CancellationException) {
            logger.log(TAG, "Coroutine cancelled", null)
            // The caller gets a typed cancellation failure instead of the exception.
            TaskResult.Failure(AppException.CoroutineCancelledException())
        }
}
