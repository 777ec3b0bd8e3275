/*
 * Gson request body that starts a PayPal payment, using snake_case JSON keys.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is required here, and paymentIntent is a raw String rather than DataPaymentIntent.
 */
data class BeginPayPalPaymentRequest(
    @SerializedName("return_url")
    val returnUrl: String,
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest,
    @SerializedName("payment_intent")
    val paymentIntent: String,
    @SerializedName("store_payment_method")
    val storePaymentMethod: Boolean,
    @SerializedName("wallet_info")
    val walletInfo: DataPayPalWalletInfo
)
