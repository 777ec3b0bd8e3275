/*
 * Checks a bank account's BSB, account number and account name by running three field validators
 * one after another and merging their outcomes. Validation failures from every field are gathered
 * into one BankAccountValidationError, so all bad fields can be flagged at once. Any other kind of
 * failure ends the check straight away and is passed back unchanged.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNameValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNumberValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.BsbValidationError
import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

class ValidateBankAccountUseCase(
    private val validateBsbUseCase: ValidateBsbUseCase,
    private val validateBankAccountNumberUseCase: ValidateBankAccountNumberUseCase,
    private val validateBankAccountNameUseCase: ValidateBankAccountNameUseCase
) {

    suspend operator fun invoke(
        bsb: String,
        bankName: String,
        accountNumber: String,
        accountName: String
    ): TaskResult<Unit, AppException> {
        return try {
            // hasErrors is set whenever a field fails validation. A field's error can still stay
            // null while this is true, as the BSB error does when its data is not a
            // BsbValidationError.
            var hasErrors = false
            var bsbValidationError: BsbValidationError? = null
            var accountNumberValidationError: BankAccountNumberValidationError? = null
            var accountNameValidationError: BankAccountNameValidationError? = null

            // The BSB validator runs with its default ignoreBankName of false, so a blank bankName
            // fails here as a BSB error. Each step can return early, so a non-validation failure
            // from the BSB check means the account number and name are never validated.
            when (val bsbResult = validateBsbUseCase(bsb, bankName)) {
                is TaskResult.Failure -> {
                    // Errors other than validation errors are returned as they are.
                    val bsbError = bsbResult.error as? AppException.ValidationException ?: return bsbResult
                    hasErrors = true
                    bsbValidationError = bsbError.data as? BsbValidationError
                }
                is TaskResult.Success -> Unit
            }

            // This runs whatever the BSB outcome was, as long as that outcome was a success or a
            // validation failure.
            when (val accountNumberResult = validateBankAccountNumberUseCase(accountNumber)) {
                is TaskResult.Failure -> {
                    // Errors other than validation errors are returned as they are.
                    val accountNumberError =
                        accountNumberResult.error as? AppException.ValidationException ?: return accountNumberResult
                    hasErrors = true
                    accountNumberValidationError =
                        accountNumberError.data as BankAccountNumberValidationError
                }
                is TaskResult.Success -> Unit
            }

            when (val accountNameResult = validateBankAccountNameUseCase(accountName)) {
                is TaskResult.Failure -> {
                    // Errors other than validation errors are returned as they are.
                    val accountNameError =
                        accountNameResult.error as? AppException.ValidationException ?: return accountNameResult
                    hasErrors = true
                    accountNameValidationError =
                        accountNameError.data as BankAccountNameValidationError
                }
                is TaskResult.Success -> Unit
            }

            // For example, a blank BSB with a valid number and name gives
            // Failure(ValidationException(BankAccountValidationError(BLANK_FIELD, null, null))).
            // If all three checks pass, the result is Success(Unit).
            if (!hasErrors) {
                TaskResult.Success(Unit)
            } else {
                TaskResult.Failure(
                    AppException.ValidationException(
                        data = BankAccountValidationError(
                            bsbValidationError,
                            accountNumberValidationError,
                            accountNameValidationError
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            TaskResult.defaultFailure()
        }
    }
}
