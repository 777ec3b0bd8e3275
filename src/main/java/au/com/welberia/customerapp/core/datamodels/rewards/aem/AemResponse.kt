package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Outermost envelope; the payload is reached through data.list.items.
 */
@a_2
data class AemResponse<T>(
    @b_2(value = "data")
    val data: AemDataResponse<T>
)
