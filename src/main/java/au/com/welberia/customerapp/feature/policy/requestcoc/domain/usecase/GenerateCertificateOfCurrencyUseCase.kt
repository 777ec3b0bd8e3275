/*
 * Turns the raw values a user chose into a CertificateOfCurrency and asks the repository to
 * generate the certificate for the given policy. Each chosen value is wrapped as a single selected
 * option, but the free-text email is stored as a plain value. The repository's TaskResult is
 * passed straight back. Only coroutine cancellation is caught here; it is logged and reported as a
 * Failure instead of propagating.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository.CertificateOfCurrencyRepository
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.concurrent.CancellationException

class GenerateCertificateOfCurrencyUseCase(
    private val cocRepository: CertificateOfCurrencyRepository,
    private val logger: ErrorLogger,
) {
    /**
     * Any argument may be null. A null delivery method or cover becomes a default-constructed
     * OptionsInput, while a null email argument stays null in the config.
     */
    suspend operator fun invoke(
        deliveryMethodValue: String?,
        predefinedEmailSelectedValue: String?,
        emailInputValue: String?,
        selectedCoverValue: String?,
        policyId: String,
    ): TaskResult<CertificateOfCurrency, AppException> {
        try {
            // delivery method
            val deliveryMethodOptionsInput = deliveryMethodValue?.let {
                // For example, deliveryMethodValue "post" yields one option with value "post" and
                // selected set to true.
                OptionsInput(
                    options = listOf(OptionsInputItem(selected = true, value = deliveryMethodValue)),
                )
            } ?: OptionsInput()

            // predefined email options
            val emailOptionsInput = predefinedEmailSelectedValue?.let {
                OptionsInput(
                    options = listOf(OptionsInputItem(selected = true, value = predefinedEmailSelectedValue)),
                )
            }

            // email input
            val emailAddressInput = emailInputValue?.let {
                // Free-text email goes in value, not as a selected option.
                OptionsInput(value = emailInputValue)
            }

            // selected covers
            val assetOptionsInput = selectedCoverValue?.let {
                OptionsInput(
                    options = listOf(OptionsInputItem(selected = true, value = selectedCoverValue)),
                )
            } ?: OptionsInput()

            // valid, mailingAddress and mailingAddressUpdateAction are left null, so only the four
            // user-driven inputs are sent.
            val cocConfig = CertificateOfCurrency(
                deliveryMethodOptionsInput = deliveryMethodOptionsInput,
                emailOptionsInput = emailOptionsInput,
                emailAddressInput = emailAddressInput,
                assetOptionsInput = assetOptionsInput,
            )
            return cocRepository.generateCoc(cocConfig, policyId)
        } catch (e: CancellationException) {
            // Canceled via the coroutine scope
            logger.log(TAG, "Coroutine cancelled", null)
            // The caller receives a Failure holding CoroutineCancelledException rather than an
            // exception.
            return TaskResult.Failure(AppException.CoroutineCancelledException())
        }
    }
}
