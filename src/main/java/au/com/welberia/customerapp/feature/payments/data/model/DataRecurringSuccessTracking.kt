/*
 * Gson model holding the nullable tracking payload read from the update_success key.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataRecurringSuccessTracking(
    @SerializedName("update_success")
    val updateSuccessTracking: Tracking?,
)
