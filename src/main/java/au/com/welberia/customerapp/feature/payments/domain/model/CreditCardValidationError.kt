/*
 * Gathers the result of a credit card check into one ValidationModel, with one field each for the
 * name, number, expiry date and security code error.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardExpiryDateValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardNameValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardNumberValidationError
import au.com.welberia.customerapp.feature.payments.domain.usecase.CreditCardSecurityCodeValidationError

/**
 * A field holds null when that part has no error. This class does not check which mix of nulls
 * counts as valid.
 */
data class CreditCardValidationError(
    val nameError: CreditCardNameValidationError?,
    val numberError: CreditCardNumberValidationError?,
    val expiryDateError: CreditCardExpiryDateValidationError?,
    val securityCodeError: CreditCardSecurityCodeValidationError?
) : ValidationModel
