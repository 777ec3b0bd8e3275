/*
 * Validation error kinds for a credit card name: too short, too long, or containing a character
 * that is not permitted.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class CreditCardNameValidationError : ValidationModel {
    TOO_SHORT,
    TOO_LONG,
    CHARACTER_NOT_PERMITTED
}
