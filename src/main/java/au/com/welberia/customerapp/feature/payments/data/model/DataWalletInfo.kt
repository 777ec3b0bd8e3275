/*
 * Gson model pairing a required token String with the payment method enum read from
 * payment_method.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataWalletInfo(
    val token: String,
    @SerializedName("payment_method")
    val paymentMethod: DataPaymentMethodType,
)
