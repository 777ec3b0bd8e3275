/*
 * Payment summary sent inside the confirmation email request, with amount, date and receipt number
 * as strings.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentSummaryRequest(
    @SerializedName("premium_paid_amount") val premiumPaidAmount: String,
    @SerializedName("premium_paid_date") val premiumPaidDate: String,
    @SerializedName("receipt_number") val receiptNumber: String)
