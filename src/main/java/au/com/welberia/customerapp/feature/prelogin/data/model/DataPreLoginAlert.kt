/*
 * Describes one pre-login alert as parsed from JSON by Gson. SerializedName maps the snake_case
 * keys, including text to description, and the other properties use their own names.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import com.google.gson.annotations.SerializedName

data class DataPreLoginAlert(
    val title: String?,
    val identifiers: List<String>?,
    @SerializedName("alert_size")
    val alertSize: AlertSize,
    @SerializedName("alert_level")
    val alertLevel: AlertLevel,
    val dismissible: Boolean? = null,
    val type: String,
    @SerializedName("message_actions")
    val actions: List<Action>?,
    @SerializedName("text")
    val description: String?,
)
