/*
 * Lists the ways a bank account name can fail validation, as a ValidationModel.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

enum class BankAccountNameValidationError: ValidationModel {
    BLANK_FIELD,
    TOO_SHORT,
    TOO_LONG,
    CHARACTER_NOT_PERMITTED
}
