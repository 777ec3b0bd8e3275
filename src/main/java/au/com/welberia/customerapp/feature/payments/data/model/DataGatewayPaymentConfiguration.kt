package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gateway configuration holding the merchant id sent under gateway_merchant_id.
 */
data class DataGatewayPaymentConfiguration(
    @b_2("gateway_merchant_id")
    val gatewayMerchantId: String
)
