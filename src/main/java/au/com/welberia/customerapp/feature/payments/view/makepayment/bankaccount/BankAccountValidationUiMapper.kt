/*
 * Maps bank-account validation errors from the domain to localized messages, with one overload for
 * each field: BSB, account number and account name. Each overload is an exhaustive when over its
 * error type and returns a string resource through ResourceHelper.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNameValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountNumberValidationError
import au.com.welberia.customerapp.feature.payments.domain.model.BsbValidationError
import nz.co.state.R

class BankAccountValidationUiMapper(private val resourceHelper: ResourceHelper) {

    /**
     * A blank BSB and an invalid BSB get separate messages.
     */
    fun mapToString(validationError: BsbValidationError): String =
        when (validationError) {
            BsbValidationError.INVALID ->
                resourceHelper.getString(R.string.bank_account_bsb_error_invalid)

            BsbValidationError.BLANK_FIELD ->
                resourceHelper.getString(R.string.bank_account_bsb_error_empty)
        }

    /**
     * All three account-number errors share one length message, so an empty number reads the same
     * as one that is too short or too long.
     */
    fun mapToString(validationError: BankAccountNumberValidationError): String =
        when (validationError) {
            BankAccountNumberValidationError.BLANK_FIELD,
            BankAccountNumberValidationError.TOO_LONG,
            BankAccountNumberValidationError.TOO_SHORT -> {
                resourceHelper.getString(R.string.bank_account_account_number_error_length)
            }
        }

    fun mapToString(validationError: BankAccountNameValidationError): String =
        when (validationError) {
            // A blank name reuses the too-short message, so clearing the field and typing too few
            // characters show the same text.
            BankAccountNameValidationError.BLANK_FIELD -> {
                resourceHelper.getString(R.string.bank_account_account_name_error_length_short)
            }
            BankAccountNameValidationError.TOO_SHORT -> {
                resourceHelper.getString(R.string.bank_account_account_name_error_length_short)
            }
            BankAccountNameValidationError.TOO_LONG -> {
                resourceHelper.getString(R.string.bank_account_account_name_error_length_long)
            }
            // This is the only name error that is not about length.
            BankAccountNameValidationError.CHARACTER_NOT_PERMITTED -> {
                resourceHelper.getString(R.string.bank_account_account_name_error_special_character)
            }
        }
}
