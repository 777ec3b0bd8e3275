/*
 * Checks a bank account number for blankness and length only. It returns a ValidationException
 * with the matching BankAccountNumberValidationError, or Success(Unit).
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNumberValidationError

import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateBankAccountNumberUseCase {
    suspend operator fun invoke(
        accountNumber: String,
    ): TaskResult<Unit, AppException> {
        try {
            if (accountNumber.isBlank()) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNumberValidationError.BLANK_FIELD))
            // Accepted lengths are 6 to 9 characters inclusive: "12345" gives TOO_SHORT and
            // "1234567890" gives TOO_LONG. Which characters are used is not examined, and six
            // spaces were already reported as BLANK_FIELD above.
            if (accountNumber.length < 6) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNumberValidationError.TOO_SHORT))
            if (accountNumber.length > 9) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNumberValidationError.TOO_LONG))
            return TaskResult.Success(Unit)
        } catch (e: CancellationException) {
            return TaskResult.defaultFailure()
        }
    }
}
