/*
 * Outermost wrapper: JSON data, then list, then items of type T.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AemResponse<T>(
    @SerializedName(value = "data")
    val data: AemDataResponse<T>
)
