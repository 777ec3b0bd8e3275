/*
 * Gson model with three nullable Tracking payloads read from the view_complete, payment_completed
 * and send_email keys; any absent key leaves its property null.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataOneOffPaymentSuccessTracking(
    @SerializedName("view_complete")
    val viewCompleteTracking: Tracking?,
    @SerializedName("payment_completed")
    val paymentCompletedTracking: Tracking?,
    @SerializedName("send_email")
    val sendEmailTracking: Tracking?,
)
