/*
 * Validation error kinds for a credit card security code: blank or too short.
 */
package au.com.welberia.customerapp.feature.payments.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class CreditCardSecurityCodeValidationError : ValidationModel {
    BLANK,
    TOO_SHORT,
}
