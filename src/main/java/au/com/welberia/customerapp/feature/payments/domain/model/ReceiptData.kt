package au.com.welberia.customerapp.feature.payments.domain.model

/**
 * Receipt of a one-off payment, as the backend formats it.
 */
data class ReceiptData(
    val receiptNumber: String,
    val amountPaid: String,
    val policyNumber: String,
    val paymentDate: String,
    val paymentMethod: String
)
