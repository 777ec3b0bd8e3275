/*
 * Gson model of the PayPal begin-payment reply.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * valid has no SerializedName, so its JSON key is exactly "valid".
 */
data class BeginPayPalPaymentResponse(
    val valid: Boolean,
    @SerializedName("payment_action")
    val paymentAction: DataPayPalPaymentAction,
    @SerializedName("result_key")
    val resultKey: String
)
