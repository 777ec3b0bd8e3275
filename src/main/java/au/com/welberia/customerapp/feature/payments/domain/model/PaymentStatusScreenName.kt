package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Screen names of the payment status response (the wire values).
 */
enum class PaymentStatusScreenName {
    NATIVE_PAYMENTS,
    OOC_QUESTIONS,
    CONTACT_US
}
