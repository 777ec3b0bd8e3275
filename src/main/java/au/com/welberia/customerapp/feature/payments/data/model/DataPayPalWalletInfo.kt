/*
 * Gson model wrapping the payment method enum read from the payment_method key.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataPayPalWalletInfo(
    @SerializedName("payment_method")
    val paymentMethod: DataPaymentMethodType,
)
