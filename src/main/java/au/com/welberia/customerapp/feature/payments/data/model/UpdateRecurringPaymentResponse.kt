/*
 * Reply to a recurring payment update: a validity flag, plus an optional error alert, refusal
 * reason text and code, and tracking data.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import com.google.gson.annotations.SerializedName

data class UpdateRecurringPaymentResponse(
    val valid: Boolean,
    val error: Alert?,
    @SerializedName("refusal_reason")
    val refusalReason: String?,
    @SerializedName("refusal_reason_code")
    val refusalReasonCode: String?,
    val tracking: DataRecurringSuccessTracking?
)
