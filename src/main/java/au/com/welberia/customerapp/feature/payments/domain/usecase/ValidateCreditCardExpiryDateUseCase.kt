/*
 * Checks a card expiry typed as four characters, month then two-digit year, such as "0527". Length
 * is judged first; then the text is split and turned into an Adyen ExpiryDate, and the Adyen card
 * validator decides whether that date is accepted. Each failure comes back as a
 * ValidationException carrying a CreditCardExpiryDateValidationError.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import com.adyen.checkout.card.api.model.Brand
import com.adyen.checkout.card.data.ExpiryDate
import com.adyen.checkout.card.util.CardValidationUtils
import com.adyen.checkout.components.ui.Validation
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateCreditCardExpiryDateUseCase {
    suspend operator fun invoke(
        expiryDate: String
    ): TaskResult<Unit, AppException> {
        return try {
            when {
                expiryDate.isBlank() -> TaskResult.Failure(
                    AppException.ValidationException(data = CreditCardExpiryDateValidationError.BLANK)
                )
                // Blank is checked before length, so "   " gives BLANK rather than TOO_SHORT.
                // "052" gives TOO_SHORT, and "05/27" gives INVALID.
                expiryDate.length < 4 -> TaskResult.Failure(
                    AppException.ValidationException(data = CreditCardExpiryDateValidationError.TOO_SHORT)
                )
                expiryDate.length > 4 -> TaskResult.Failure(
                    AppException.ValidationException(data = CreditCardExpiryDateValidationError.INVALID)
                )
                else -> {
                    // For "0527" this yields month "05" and year "27", which become 5 and 2027
                    // below.
                    val month = expiryDate.substring(0, 2)
                    val year = expiryDate.substring(2, 4)
                    // This shadows the expiryDate parameter; the ExpiryDate value is the one
                    // validated below.
                    val expiryDate = try {
                        ExpiryDate(
                            month.toInt(),
                            // Two-digit years are taken as 20xx.
                            year.toInt() + 2000,
                            true
                        )
                    } catch (ex: NumberFormatException) {
                        // A non-numeric part, such as "ab" in "ab27", makes toInt throw, and this
                        // return leaves invoke at once with INVALID.
                        return TaskResult.Failure(
                            AppException.ValidationException(data = CreditCardExpiryDateValidationError.INVALID)
                        )
                    }
                    // Only a Validation.Valid result counts as a pass. Any other outcome from the
                    // check with field policy REQUIRED is reported as INVALID.
                    if (CardValidationUtils.validateExpiryDate(expiryDate, Brand.FieldPolicy.REQUIRED).validation !is Validation.Valid) {
                        TaskResult.Failure(
                            AppException.ValidationException(data = CreditCardExpiryDateValidationError.INVALID)
                        )
                    } else {
                        TaskResult.Success(Unit)
                    }
                }
            }
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
