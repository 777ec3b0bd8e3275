package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as Annotation
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The wrapped list is nullable, so callers must handle a response with no data.
 */
@Annotation
data class DataUnsubscribeHailAlerts(
    @field:JsonName("data")
    val data: UnsubscribeHailAlertList?
)
