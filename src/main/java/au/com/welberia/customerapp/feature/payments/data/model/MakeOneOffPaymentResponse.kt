/*
 * Gson response to a one-off payment: a validity flag, tracking data, and a nullable title,
 * receipt, payment groups, error alert and refusal reason and code. Gson can leave the non-null
 * Kotlin fields unset when the JSON lacks them.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import com.google.gson.annotations.SerializedName

data class MakeOneOffPaymentResponse(
    val valid: Boolean,
    val title: String?,
    @SerializedName("payment_data")
    val paymentReceiptResponse: PaymentReceiptResponse?,
    @SerializedName("payment_groups")
    val paymentGroups: PaymentGroupsResponse?,
    val error: Alert?,
    @SerializedName("refusal_reason")
    val refusalReason: String?,
    @SerializedName("refusal_reason_code")
    val refusalReasonCode: String?,
    val tracking: DataOneOffPaymentSuccessTracking
)
