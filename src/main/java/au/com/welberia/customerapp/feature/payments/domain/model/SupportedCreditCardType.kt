package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Card brands the app accepts; Unsupported stands for a card that is none of them or not accepted.
 */
enum class SupportedCreditCardType {
    Visa,
    Mastercard,
    AmericanExpress,
    Unsupported
}
