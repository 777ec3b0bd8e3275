package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a partial alert still parses.
 */
data class PolicyAlertResponse(
    @b_2("alert_title")
    val alertTitle: String? = null,

    @b_2("alert_level")
    val alertStatus: PolicyAlertStatusResponse? = null,

    @b_2("priority")
    val priority: Int? = null
)
