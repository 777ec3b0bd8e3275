package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Why the payment screen is open: a one-off payment, or setting up the recurring payment method.
 */
enum class PaymentIntent {
    ONE_OFF_PAYMENT,
    RECURRING
}
