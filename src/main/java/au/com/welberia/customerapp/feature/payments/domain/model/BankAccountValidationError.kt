/*
 * Groups the per-field errors for a bank account. Each of the three fields is nullable, so any
 * field can carry no error.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

data class BankAccountValidationError(
    val bsbError: BsbValidationError?,
    val accountNumberError: BankAccountNumberValidationError?,
    val accountNameError: BankAccountNameValidationError?
) : ValidationModel
