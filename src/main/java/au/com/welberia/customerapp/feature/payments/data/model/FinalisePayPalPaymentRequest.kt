/*
 * Gson request body that finalises a PayPal payment, carrying the redirect result, amount, intent,
 * store-method flag and wallet details under snake_case JSON keys.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class FinalisePayPalPaymentRequest(
    @SerializedName("redirect_result")
    val redirectResult: String,
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest,
    @SerializedName("payment_intent")
    val paymentIntent: String,
    @SerializedName("store_payment_method")
    val storePaymentMethod: Boolean,
    @SerializedName("wallet_info")
    val walletInfo: DataPayPalWalletInfo
)
