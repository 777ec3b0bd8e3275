/*
 * Lists the ways a bank account number can fail validation.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class BankAccountNumberValidationError: ValidationModel {
    BLANK_FIELD,
    TOO_SHORT,
    TOO_LONG
}
