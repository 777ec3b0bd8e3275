/*
 * Request to email a payment confirmation, nesting the summary under the "payment_summary" key.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class SendPaymentConfirmationEmailRequest(
    val email: String,
    @SerializedName("payment_summary") val paymentSummary: PaymentSummaryRequest)
