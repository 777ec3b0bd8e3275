/*
 * Carries the gateway merchant id, read from the JSON key gateway_merchant_id.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class DataGatewayPaymentConfiguration(
    @SerializedName("gateway_merchant_id")
    val gatewayMerchantId: String
)
