package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Refusal reason code of a refused payment. BLANK is a refusal that came with an empty code; any
 * other code the app does not know is UNKNOWN.
 */
enum class PaymentRefusalErrorType(val errorCodeValue: String) {
    BLANK(""),
    UNKNOWN("0");

    companion object {
        fun safeValueOf(code: String?): PaymentRefusalErrorType =
            entries.firstOrNull { it.errorCodeValue == code?.trim() } ?: UNKNOWN
    }
}
