package au.com.welberia.customerapp.feature.prelogin.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import com.google.gson.annotations.SerializedName as b_2

/**
 * alertSize, alertLevel and type are non-null, so a payload missing them cannot fill this model;
 * dismissible defaults to null when absent.
 */
data class DataPreLoginAlert(
    val title: String?,
    val identifiers: List<String>?,
    @b_2("alert_size")
    val alertSize: AlertSize,
    @b_2("alert_level")
    val alertLevel: AlertLevel,
    val dismissible: Boolean? = null,
    val type: String,
    @b_2("message_actions")
    val actions: List<Action>?,
    @b_2("text")
    val description: String?,
)
