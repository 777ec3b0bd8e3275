/*
 * Holds a bank account's name, BSB and number as plain strings.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class BankAccountInfo(
    val accountName: String,
    val accountBsb: String,
    val accountNumber: String
)
