package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is a non-null String, including the amount and date, so none are parsed here.
 */
data class PaymentReceiptResponse(
    @JsonName("receipt_number") val receiptNumber: String,
    @JsonName("amount_paid") val amountPaid: String,
    @JsonName("policy_number") val policyNumber: String,
    @JsonName("payment_date") val paymentDate: String,
    @JsonName("payment_method") val paymentMethod: String,
)
