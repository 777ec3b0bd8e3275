package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Redirect that starts a PayPal payment.
 */
data class PayPalPaymentAction(
    val paymentMethodType: String,
    val type: String,
    val url: String,
    val method: String
)
