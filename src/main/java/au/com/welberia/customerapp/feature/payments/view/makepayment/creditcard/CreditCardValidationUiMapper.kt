/*
 * Turns each credit card validation error into message text for the form. Each overload picks a
 * string resource id with a `when` and resolves it through resourceHelper. There is one overload
 * per card field. The number and security code overloads take Boolean flags that choose between
 * two wordings for the same error. Each `when` is used as a value and has no else branch, so
 * adding a new error constant fails to compile until a message is chosen for it here.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardExpiryDateValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardNameValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardNumberValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardSecurityCodeValidationError
import nz.co.state.R

/**
 * Holds no state besides resourceHelper, so the same error and flags always resolve the same
 * resource id.
 */
class CreditCardValidationUiMapper(
    private val resourceHelper: ResourceHelper
) {

    /**
     * Each of the three name errors has its own message, with no extra input involved.
     */
    fun mapToString(creditCardNameValidationError: CreditCardNameValidationError): String =
        resourceHelper.getString(
            when (creditCardNameValidationError) {
                CreditCardNameValidationError.TOO_SHORT -> {
                    R.string.credit_debit_form_name_validation_error_too_short
                }

                CreditCardNameValidationError.TOO_LONG -> {
                    R.string.credit_debit_form_name_validation_error_too_long
                }

                CreditCardNameValidationError.CHARACTER_NOT_PERMITTED -> {
                    R.string.credit_debit_form_name_validation_error_invalid_special_characters
                }
            }
        )

    /**
     * isAmexCard only affects TOO_SHORT and isAmexSupported only affects UNSUPPORTED_BRAND, while
     * BLANK and INVALID ignore both flags; for example TOO_SHORT with isAmexCard true resolves the
     * _too_short_amex resource, and with false the plain _too_short one.
     */
    fun mapToString(
        creditCardNumberValidationError: CreditCardNumberValidationError,
        isAmexCard: Boolean,
        isAmexSupported: Boolean,
    ): String =
        resourceHelper.getString(
            when (creditCardNumberValidationError) {
                CreditCardNumberValidationError.BLANK -> {
                    R.string.credit_debit_form_number_validation_error_blank
                }

                CreditCardNumberValidationError.TOO_SHORT -> {
                    if (isAmexCard) {
                        R.string.credit_debit_form_number_validation_error_too_short_amex
                    } else {
                        R.string.credit_debit_form_number_validation_error_too_short
                    }
                }

                CreditCardNumberValidationError.INVALID -> {
                    R.string.credit_debit_form_number_validation_error_invalid
                }

                CreditCardNumberValidationError.UNSUPPORTED_BRAND -> {
                    // The same UNSUPPORTED_BRAND error resolves the _with_amex resource when
                    // isAmexSupported is true and the plain one otherwise, whatever the entered
                    // card is.
                    if (isAmexSupported) {
                        R.string.credit_debit_form_number_validation_error_brand_not_supported_with_amex
                    } else {
                        R.string.credit_debit_form_number_validation_error_brand_not_supported
                    }
                }
            }
        )

    fun mapToString(creditCardExpiryDateValidationError: CreditCardExpiryDateValidationError): String =
        resourceHelper.getString(
            when (creditCardExpiryDateValidationError) {
                CreditCardExpiryDateValidationError.BLANK -> {
                    R.string.credit_debit_form_expiry_validation_error_blank
                }

                // TOO_SHORT and INVALID share one message, so the user is not told which of the
                // two checks failed.
                CreditCardExpiryDateValidationError.TOO_SHORT,
                CreditCardExpiryDateValidationError.INVALID -> {
                    R.string.credit_debit_form_expiry_validation_error_invalid
                }
            }
        )

    /**
     * Only BLANK and TOO_SHORT exist for the security code, and only TOO_SHORT looks at isAmexCard
     * to choose between the _amex and plain short messages.
     */
    fun mapToString(
        creditCardSecurityCodeValidationError: CreditCardSecurityCodeValidationError,
        isAmexCard: Boolean
    ): String =
        resourceHelper.getString(
            when (creditCardSecurityCodeValidationError) {
                CreditCardSecurityCodeValidationError.BLANK -> {
                    R.string.credit_debit_form_security_code_validation_error_blank
                }

                CreditCardSecurityCodeValidationError.TOO_SHORT -> {
                    if (isAmexCard) {
                        R.string.credit_debit_form_security_code_validation_error_too_short_amex
                    } else {
                        R.string.credit_debit_form_security_code_validation_error_too_short
                    }
                }
            }
        )
}
