/*
 * Holds one quick action as Gson parses it from the JSON keys icon, label and action, before it
 * becomes a domain QuickActionItem.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class QuickActionItemResponse(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("label")
        val label: String,
        @SerializedName("action")
        val action: Action
)
