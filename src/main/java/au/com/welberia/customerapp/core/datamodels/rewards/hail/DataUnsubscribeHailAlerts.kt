/*
 * Wraps an optional unsubscribe alert list read from JSON.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataUnsubscribeHailAlerts(
    @field:SerializedName("data")
    val data: UnsubscribeHailAlertList?
)
