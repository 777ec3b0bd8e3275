/*
 * Validates a bank account name and reports the first rule it breaks as a ValidationException
 * carrying a BankAccountNameValidationError. A name that passes every rule gives Success(Unit).
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNameValidationError

import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import au.com.welberia.customerapp.common.defaultFailure

class ValidateBankAccountNameUseCase {
    suspend operator fun invoke(
        name: String,
    ): TaskResult<Unit, AppException> {
        try {
            // This check runs first, so a name made only of spaces reports BLANK_FIELD even though
            // the pattern below accepts spaces.
            if (name.isBlank()) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNameValidationError.BLANK_FIELD))
            if (name.length < 2) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNameValidationError.TOO_SHORT))
            if (name.length > 32) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNameValidationError.TOO_LONG))
            // The pattern allows letters, each followed by any combining marks, plus digits,
            // hyphen, underscore, apostrophe and space. "Anne O'Neil-2" matches, while "A&B" fails
            // at the ampersand.
            val regExPattern = "^(?:\\p{L}\\p{M}*|[\\-_' \\d])*$"
            val pattern = Pattern.compile(regExPattern)
            if (!pattern.matcher(name).matches()) return TaskResult.Failure(AppException.ValidationException(data = BankAccountNameValidationError.CHARACTER_NOT_PERMITTED))
            return TaskResult.Success(Unit)
        } catch (e: CancellationException) {
            return TaskResult.defaultFailure()
        }
    }
}
