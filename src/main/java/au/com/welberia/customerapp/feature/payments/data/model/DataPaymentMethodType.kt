/*
 * Data-layer payment method types; UNKNOWN catches any domain type that has no direct mapping.
 */
package au.com.welberia.customerapp.feature.payments.data.model

enum class DataPaymentMethodType {
    BANK_ACCOUNT, CREDIT_CARD, GOOGLE_PAY, PAYPAL, UNKNOWN
}
