package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import au.com.welberia.customerapp.common.defaultFailure

/**
 * Length is checked before characters, so a 27-character name reports TOO_LONG even if it holds
 * disallowed characters.
 */
class ValidateCreditCardNameUseCase {
    private companion object {
        private const val MIN_READABLE_CHARS = 2
        private const val MAX_CHARS = 26
        private const val NOT_NEGATED = "^"
        private const val NOT_SPECIAL_CHARACTER = "\\p{L}\\p{M}*"
        private const val SOME_SPECIAL_CHARACTER = "[\\-_' \\d]"
        private const val ZERO_OR_MORE_TIMES = "*"

        /**
         * Requires the whole string to be made, zero or more times, of either:
         *   - a letter followed by any combining marks
         *   - a hyphen, underscore, apostrophe, space or digit
         */
        private const val REGEX_PATTERN =
            "$NOT_NEGATED(?:$NOT_SPECIAL_CHARACTER|$SOME_SPECIAL_CHARACTER)$ZERO_OR_MORE_TIMES$"
    }

    suspend operator fun invoke(
        name: String
    ): TaskResult<Unit, AppException> = try {
        when {
            // Length counts UTF-16 chars, so a letter with a combining mark counts as two.
            name.length < MIN_READABLE_CHARS ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardNameValidationError.TOO_SHORT))

            name.length > MAX_CHARS ->
                TaskResult.Failure(AppException.ValidationException(data = CreditCardNameValidationError.TOO_LONG))

            else -> {
                // The pattern is compiled on every call.
                Pattern.compile(REGEX_PATTERN).takeUnless { regex ->
                    regex.matcher(name).matches()
                }
                    // If matcher didn't match make sure to add to failures.
                    ?.let {
                        TaskResult.Failure(
                            AppException.ValidationException(data = CreditCardNameValidationError.CHARACTER_NOT_PERMITTED)
                        )
                    }
                    // Otherwise, mark this as success.
                    ?: TaskResult.Success(Unit)
            }
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
