/*
 * Middle layer of the response, the JSON list object that holds the items.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AemDataResponse<T>(
    @SerializedName(value = "list")
    val list: AemContentListResponse<T>
)
