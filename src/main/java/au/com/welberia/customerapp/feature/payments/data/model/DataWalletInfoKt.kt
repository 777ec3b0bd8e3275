/*
 * Converts the domain WalletInfo to DataWalletInfo, passing the token through unchanged and
 * mapping the payment method with PaymentMethodType.toDataModel.
 */
@file:JvmName("DataWalletInfoKt")

package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.WalletInfo

fun WalletInfo.toDataModel() = DataWalletInfo(
    token = token,
    paymentMethod = paymentMethod.toDataModel(),
)
