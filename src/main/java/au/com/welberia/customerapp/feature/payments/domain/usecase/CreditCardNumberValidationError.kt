/*
 * Validation error kinds for a credit card number, including a card brand that is not supported.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class CreditCardNumberValidationError : ValidationModel {
    BLANK,
    TOO_SHORT,
    INVALID,
    UNSUPPORTED_BRAND
}
