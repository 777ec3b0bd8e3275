package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field defaults to null, so a response may omit any of them.
 */
data class DataMessageResponse(
    @b_2("title") val title: String? = null,
    @b_2("text") val text: String? = null,
    @b_2("icon") val icon: String? = null,
    @b_2("actions") val actions: List<Action>? = null
)
