/*
 * Top-level gateway reply: the list of payment methods under payment_methods.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataMobileGatewayResponse(
    @SerializedName("payment_methods")
    val paymentMethods: List<DataGatewayPaymentMethod>
)
