package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Amount and date travel as strings, unlike PaymentAmountRequest's BigDecimal.
 */
data class PaymentSummaryRequest(
    @JsonName("premium_paid_amount") val premiumPaidAmount: String,
    @JsonName("premium_paid_date") val premiumPaidDate: String,
    @JsonName("receipt_number") val receiptNumber: String)
