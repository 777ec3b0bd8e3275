/*
 * Holds a Google Pay method's card details and card network as strings.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class GooglePayPaymentMethodInfo (
    val cardDetails: String,
    val cardNetwork: String
)
