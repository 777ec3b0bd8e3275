/*
 * Validation error kinds for a credit card expiry date: blank, too short or invalid.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class CreditCardExpiryDateValidationError : ValidationModel {
    BLANK,
    TOO_SHORT,
    INVALID,
}
