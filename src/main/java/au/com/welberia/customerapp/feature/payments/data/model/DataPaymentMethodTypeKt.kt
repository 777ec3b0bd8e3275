/*
 * Maps the domain PaymentMethodType to DataPaymentMethodType for bank account, credit card and
 * Google Pay.
 */
@file:JvmName("DataPaymentMethodTypeKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType

fun PaymentMethodType.toDataModel() = when(this) {
    PaymentMethodType.BankAccount -> DataPaymentMethodType.BANK_ACCOUNT
    PaymentMethodType.CreditCard -> DataPaymentMethodType.CREDIT_CARD
    PaymentMethodType.GooglePay -> DataPaymentMethodType.GOOGLE_PAY
    else -> DataPaymentMethodType.UNKNOWN
}
