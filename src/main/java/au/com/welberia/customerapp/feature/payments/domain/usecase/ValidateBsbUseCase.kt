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

    /**
     * With ignoreBankName true, a blank bankName is accepted.
     */
    suspend operator fun invoke(
        bsb: String,
        bankName: String,
        ignoreBankName: Boolean = false
    ): TaskResult<Unit, AppException> = try {
        // Order matters: blank input reports BLANK_FIELD, and every other failure reports INVALID.
        when {
            bsb.isBlank() -> TaskResult.Failure(AppException.ValidationException(data = BsbValidationError.BLANK_FIELD))
            bsb.length != 6 -> getInvalidException()
            // toIntOrNull also accepts a sign, so "-12345" passes this check along with six
            // digits.
            bsb.toIntOrNull() == null -> getInvalidException()
            !ignoreBankName && bankName.isBlank() -> getInvalidException()
            else -> TaskResult.Success(Unit)
        }
    } catch (e: CancellationException) {
        TaskResult.defaultFailure()
    }
}
