/*
 * Gson model of a policy alert with every field nullable; the JSON key alert_level fills
 * alertStatus.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import com.google.gson.annotations.SerializedName

data class PolicyAlertResponse(
    @SerializedName("alert_title")
    val alertTitle: String? = null,

    @SerializedName("alert_level")
    val alertStatus: PolicyAlertStatusResponse? = null,

    @SerializedName("priority")
    val priority: Int? = null
)
