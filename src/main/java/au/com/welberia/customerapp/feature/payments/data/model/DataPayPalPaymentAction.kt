/*
 * Gson model of a PayPal payment action, with four required String fields read from the
 * payment_method_type, type, url and method keys.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataPayPalPaymentAction(
    @SerializedName("payment_method_type")
    val paymentMethodType: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("method")
    val method: String,
)
