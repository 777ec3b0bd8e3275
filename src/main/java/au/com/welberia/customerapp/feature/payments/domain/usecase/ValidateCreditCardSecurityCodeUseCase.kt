/*
 * Checks a card security code by length alone, needing four characters for American Express and
 * three otherwise, and returns BLANK, TOO_SHORT or success.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateCreditCardSecurityCodeUseCase {
    companion object {
        const val AMEX_SECURITY_CODE_LENGTH = 4
        const val DEFAULT_SECURITY_CODE_LENGTH = 3
    }

    suspend operator fun invoke(
        securityCode: String,
        isAmericanExpress: Boolean
    ): TaskResult<Unit, AppException> = try {
        when {
            securityCode.isBlank() ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardSecurityCodeValidationError.BLANK))
            // Only a lower bound applies. "123" is TOO_SHORT for American Express but passes
            // otherwise, and longer codes such as "12345" pass for both.
            isAmericanExpress && securityCode.length < AMEX_SECURITY_CODE_LENGTH ||
                !isAmericanExpress && securityCode.length < DEFAULT_SECURITY_CODE_LENGTH ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardSecurityCodeValidationError.TOO_SHORT))
            else -> TaskResult.Success(Unit)
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
