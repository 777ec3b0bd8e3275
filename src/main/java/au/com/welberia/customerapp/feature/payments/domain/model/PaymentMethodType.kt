package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Payment methods the payment screen offers. [value] is the backend's name for the method (and the
 * radio item value); [contactHistoryName] is the method recorded in contact history.
 */
enum class PaymentMethodType(val value: String, val contactHistoryName: String) {
    CreditCard("CREDIT_CARD", "Credit Card"),
    BankAccount("BANK_ACCOUNT", "Bank Account"),
    GooglePay("GOOGLE_PAY", "Google Pay"),
    PayPal("PAYPAL", "PayPal");

    companion object {
        fun safeValueOfOrNull(value: String?): PaymentMethodType? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        fun safeValueOf(value: String?): PaymentMethodType =
            safeValueOfOrNull(value) ?: throw IllegalArgumentException("Unknown payment method: $value")
    }
}
