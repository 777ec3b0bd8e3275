/*
 * Bundles a Google Pay method's description, card info, token data and type.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class GooglePayPaymentMethodData (
    val description: String,
    val info: GooglePayPaymentMethodInfo,
    val tokenizationData: GooglePayTokenizationData,
    val type: String
)
