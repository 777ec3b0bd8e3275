/*
 * Checks that a BSB is exactly six ASCII digits and, unless told to skip it, that a bank name is
 * present. A failure carries validation data that tells a blank field apart from an invalid one.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BsbValidationError
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateBsbUseCase {
    private fun getInvalidException() = TaskResult.Failure<Unit, AppException>(
        AppException.ValidationException(data = BsbValidationError.INVALID)
    )

    suspend operator fun invoke(
        bsb: String,
        bankName: String,
        ignoreBankName: Boolean = false
    ): TaskResult<Unit, AppException> = try {
        // The checks run in order and the first hit wins. Six spaces give BLANK_FIELD rather than
        // INVALID, and "12345" gives INVALID from the length check.
        when {
            bsb.isBlank() -> TaskResult.Failure(AppException.ValidationException(data = BsbValidationError.BLANK_FIELD))
            bsb.length != 6 -> getInvalidException()
            // Only the ASCII digits 0-9 pass this check; a sign or any other character fails.
            !bsb.all { it in '0'..'9' } -> getInvalidException()
            !ignoreBankName && bankName.isBlank() -> getInvalidException()
            else -> TaskResult.Success(Unit)
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
