package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gateway response listing the payment methods; the list itself is not nullable.
 */
data class DataMobileGatewayResponse(
    @b_2("payment_methods")
    val paymentMethods: List<DataGatewayPaymentMethod>
)
