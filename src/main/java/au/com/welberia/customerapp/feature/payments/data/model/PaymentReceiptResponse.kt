/*
 * Payment receipt read by Gson from snake_case keys; every field is a non-null string, so amount
 * and date stay unparsed here.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentReceiptResponse(
    @SerializedName("receipt_number") val receiptNumber: String,
    @SerializedName("amount_paid") val amountPaid: String,
    @SerializedName("policy_number") val policyNumber: String,
    @SerializedName("payment_date") val paymentDate: String,
    @SerializedName("payment_method") val paymentMethod: String,
)
