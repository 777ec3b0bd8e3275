/*
 * Pairs a PayPal payment action with a result key string.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class BeginPayPalPayment(
    val paymentAction: PayPalPaymentAction,
    val resultKey: String
)
