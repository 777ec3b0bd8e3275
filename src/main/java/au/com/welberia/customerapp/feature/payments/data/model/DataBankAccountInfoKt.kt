/*
 * Copies a domain BankAccountInfo field by field into the Gson-serialisable DataBankAccountInfo,
 * keeping the JVM class name DataBankAccountInfoKt.
 */
@file:JvmName("DataBankAccountInfoKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.BankAccountInfo

fun BankAccountInfo.toDataModel() = DataBankAccountInfo(
    accountName = accountName,
    accountBsb = accountBsb,
    accountNumber = accountNumber
)
