/*
 * Checks an email string's format on the device with isAValidEmail. It returns Success(Unit) for a
 * valid address, or a Failure wrapping a ValidationException whose data is
 * LocalEmailValidationFailure.INVALID.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.util.isAValidEmail
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateEmailLocallyUseCase {
    suspend operator fun invoke(email: String): TaskResult<Unit, AppException> {
        return try {
            if (!email.isAValidEmail()) {
                TaskResult.Failure(
                    AppException.ValidationException(
                        data = LocalEmailValidationFailure.INVALID,
                    ),
                )
            } else {
                TaskResult.Success(Unit)
            }
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }

    /**
     * Single-value ValidationModel placed in the exception's data, so callers can tell this format
     * failure apart from other validation errors.
     */
    enum class LocalEmailValidationFailure : ValidationModel {
        INVALID,
    }
}
