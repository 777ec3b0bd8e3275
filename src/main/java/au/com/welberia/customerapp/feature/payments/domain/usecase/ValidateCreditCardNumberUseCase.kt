/*
 * Checks a card number against the card type chosen for it, going from cheap text checks to the
 * Adyen card number check. Blank, non-numeric, too short for the type, unsupported type and Adyen
 * rejection each give a different CreditCardNumberValidationError, and only the first match is
 * returned.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import com.adyen.checkout.card.util.CardNumberValidation
import com.adyen.checkout.card.util.CardValidationUtils
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import au.com.welberia.customerapp.common.defaultFailure

class ValidateCreditCardNumberUseCase {
    suspend operator fun invoke(
        number: String,
        supportedCardType: SupportedCreditCardType
    ): TaskResult<Unit, AppException> = try {
        when {
            number.isBlank() ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardNumberValidationError.BLANK))
            // Characters such as spaces between digit groups fail this match and give INVALID.
            !Pattern.compile("-?[0-9]+").matcher(number).matches() ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardNumberValidationError.INVALID))

            else -> when (supportedCardType) {
                // American Express needs at least 15 characters and every other type needs at
                // least 16. So a 15-digit number passes this step as AmericanExpress but is
                // TOO_SHORT for any other type; no upper length limit is applied here.
                SupportedCreditCardType.AmericanExpress -> number.length < 15
                else -> number.length < 16
            }.let { tooShort ->
                if (tooShort) TaskResult.Failure(
                    AppException.ValidationException(data = CreditCardNumberValidationError.TOO_SHORT)
                )
                else when {
                    // The length check comes first, so a short number with an Unsupported type
                    // reports TOO_SHORT, not UNSUPPORTED_BRAND.
                    supportedCardType == SupportedCreditCardType.Unsupported ->
                        TaskResult.Failure(
                            AppException.ValidationException(data = CreditCardNumberValidationError.UNSUPPORTED_BRAND)
                        )
                    else -> {
                        // The brand was checked above, so the card number check is told it is supported.
                        if (CardValidationUtils.validateCardNumber(number, true, true) == CardNumberValidation.VALID) TaskResult.Success(Unit)
                        else TaskResult.Failure(
                            AppException.ValidationException(data = CreditCardNumberValidationError.INVALID)
                        )
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
