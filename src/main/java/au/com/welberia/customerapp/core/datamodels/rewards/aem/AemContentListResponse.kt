/*
 * Wraps the JSON items array, whose element type T the caller supplies.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AemContentListResponse<T>(
    @SerializedName(value = "items")
    val items: List<T>
)
