/*
 * Checks whether a credit card's merchant is one the legacy path accepts, returning success or a
 * validation failure that carries a localised message.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataPolicyPaymentCreditCard
import nz.co.state.R

class ValidateCreditCardTypeForLegacyUseCase(
    private val resourceHelper: ResourceHelper
) {

    operator fun invoke(creditCard: DataPolicyPaymentCreditCard): TaskResult<Boolean, AppException> {
        // The merchant is lowercased before matching, so "VISA" and "Visa" both pass; a null
        // merchant gives null, which is not in the list, so it fails.
        val legacyCreditCardTypeValid =
            creditCard.creditCardDetails.merchant?.lowercase() in listOf("visa", "mastercard")
        // Success always carries true; a rejected card comes back as Failure, never as
        // Success(false).
        val result: TaskResult<Boolean, AppException> = if (legacyCreditCardTypeValid) {
            TaskResult.Success(true)
        } else {
            // The empty ValidationModel holds no field details, so only the message string
            // describes the error.
            TaskResult.Failure(
                AppException.ValidationException(
                    resourceHelper.getString(R.string.credit_card_type_invalid),
                    object : ValidationModel {}
                )
            )
        }
        return result
    }

}
