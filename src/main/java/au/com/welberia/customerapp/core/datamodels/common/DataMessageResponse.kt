/*
 * Gson-mapped message with a title, text, icon and actions list. Every field defaults to null, so
 * the class can also be built with no arguments.
 */
package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class DataMessageResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("actions") val actions: List<Action>? = null
)
