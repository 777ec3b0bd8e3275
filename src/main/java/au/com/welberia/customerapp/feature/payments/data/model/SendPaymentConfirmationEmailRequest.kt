package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only the summary field is renamed; email keeps its own name.
 */
data class SendPaymentConfirmationEmailRequest(
    val email: String,
    @JsonName("payment_summary") val paymentSummary: PaymentSummaryRequest)
