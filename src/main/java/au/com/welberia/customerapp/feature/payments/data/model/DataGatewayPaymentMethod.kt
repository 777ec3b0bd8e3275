/*
 * One payment method: a type string and its gateway configuration.
 */
package au.com.welberia.customerapp.feature.payments.data.model

data class DataGatewayPaymentMethod(
    val configuration: DataGatewayPaymentConfiguration,
    val type: String
)
