/*
 * Gson request body for a Google Pay payment: an optional amount, the payment intent and wallet
 * details under snake_case JSON keys.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class GooglePayPaymentRequest(
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest?,
    @SerializedName("payment_intent")
    val paymentIntent: String,
    @SerializedName("wallet_info")
    val walletInfo: DataWalletInfo
)
