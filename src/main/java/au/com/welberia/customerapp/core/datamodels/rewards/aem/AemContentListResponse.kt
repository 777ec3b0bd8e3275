package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Generic wrapper for the "items" array; the element type comes from the caller.
 */
@a_2
data class AemContentListResponse<T>(
    @b_2(value = "items")
    val items: List<T>
)
