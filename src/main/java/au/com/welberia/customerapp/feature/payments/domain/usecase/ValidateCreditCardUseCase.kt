/*
 * Runs four field checks on a card (name, number, expiry date, security code) in that order and
 * merges them into one result. A failure carrying AppException.ValidationException is recorded,
 * not returned, so all four checks still run and every field's error can be reported together in
 * one CreditCardValidationError. Any other kind of failure stops the sequence and is returned
 * unchanged, so later checks are skipped. Success is returned only when all four checks pass.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.CreditCardValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateCreditCardUseCase(
    private val validateCreditCardNameUseCase: ValidateCreditCardNameUseCase,
    private val validateCreditCardNumberUseCase: ValidateCreditCardNumberUseCase,
    private val validateCreditCardExpiryDateUseCase: ValidateCreditCardExpiryDateUseCase,
    private val validateCreditCardSecurityCodeUseCase: ValidateCreditCardSecurityCodeUseCase,
) {
    /**
     * supportedCreditCardType goes only to the number check and isAmexCard only to the
     * security-code check; each check reads its inputs from these arguments alone.
     */
    suspend operator fun invoke(
        name: String,
        number: String,
        expiryDate: String,
        securityCode: String,
        supportedCreditCardType: SupportedCreditCardType,
        isAmexCard: Boolean,
    ): TaskResult<Unit, AppException> {
        try {
            // The flag, not the error value, decides the final outcome: it starts true and turns
            // false only on a ValidationException.
            var isNameValid = true
            var nameValidation: CreditCardNameValidationError? = null

            val nameValidationReturn = validateCreditCardNameUseCase(name)
            when (nameValidationReturn) {
                is TaskResult.Failure -> {
                    if (nameValidationReturn.error is AppException.ValidationException) {
                        isNameValid = false
                        // The as? cast yields null when the data has another type, so a field can
                        // be invalid while its error in the merged result is still null.
                        nameValidation = nameValidationReturn.error.data as? CreditCardNameValidationError
                    } else {
                        // A failure that is not a validation failure is passed straight back, and
                        // the number, expiry and security-code checks are never called.
                        return nameValidationReturn
                    }
                }

                is TaskResult.Success -> {}
            }

            var isNumberValid = true
            var numberValidation: CreditCardNumberValidationError? = null

            // The number is judged against the given supported card type, so the same digits can
            // pass for one type and fail for another.
            val numberValidationReturn = validateCreditCardNumberUseCase(number, supportedCreditCardType)
            when (numberValidationReturn) {
                is TaskResult.Failure -> {
                    if (numberValidationReturn.error is AppException.ValidationException) {
                        isNumberValid = false
                        numberValidation = numberValidationReturn.error.data as? CreditCardNumberValidationError
                    } else {
                        // Because the name check has already run, a name validation error recorded
                        // above is dropped when this early return is taken.
                        return numberValidationReturn
                    }
                }

                is TaskResult.Success -> {}
            }

            var isExpiryDateValid = true
            var expiryDateValidation: CreditCardExpiryDateValidationError? = null

            val expiryDateValidationReturn = validateCreditCardExpiryDateUseCase(expiryDate)
            when (expiryDateValidationReturn) {
                is TaskResult.Failure -> {
                    if (expiryDateValidationReturn.error is AppException.ValidationException) {
                        isExpiryDateValid = false
                        expiryDateValidation = expiryDateValidationReturn.error.data as? CreditCardExpiryDateValidationError
                    } else {
                        return expiryDateValidationReturn
                    }
                }

                is TaskResult.Success -> {}
            }

            var isSecurityCodeValid = true
            var securityCodeValidation: CreditCardSecurityCodeValidationError? = null

            // isAmexCard is passed on as isAmericanExpress, so the security-code rule follows this
            // flag and not the number entered.
            val securityCodeValidationReturn = validateCreditCardSecurityCodeUseCase(
                securityCode = securityCode,
                isAmericanExpress = isAmexCard,
            )
            when (securityCodeValidationReturn) {
                is TaskResult.Failure -> {
                    if (securityCodeValidationReturn.error is AppException.ValidationException) {
                        isSecurityCodeValid = false
                        securityCodeValidation = securityCodeValidationReturn.error.data as? CreditCardSecurityCodeValidationError
                    } else {
                        return securityCodeValidationReturn
                    }
                }

                is TaskResult.Success -> {}
            }

            return when {
                // Example: the name and number pass and the expiry date fails with a
                // ValidationException. The result is then a Failure whose
                // CreditCardValidationError has expiryDateError set and nameError, numberError and
                // securityCodeError null.
                !(isNameValid && isNumberValid && isExpiryDateValid && isSecurityCodeValid) -> {
                    TaskResult.Failure(
                        AppException.ValidationException(
                            data = CreditCardValidationError(
                                nameError = nameValidation,
                                numberError = numberValidation,
                                expiryDateError = expiryDateValidation,
                                securityCodeError = securityCodeValidation,
                            ),
                        ),
                    )
                }

                else -> TaskResult.Success(Unit)
            }
        } catch (e: CancellationException) {
            return TaskResult.defaultFailure()
        }
    }
}
