package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Middle layer of the envelope: data, then list, then items.
 */
@a_2
data class AemDataResponse<T>(
    @b_2(value = "list")
    val list: AemContentListResponse<T>
)
