package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is optional and defaults to null, so a summary missing any key still parses; amounts
 * and dates stay as unparsed strings.
 */
data class PolicySummaryResponse(
    @b_2("policy_number")
    val policyNumber: String? = null,

    @b_2("risk_type")
    val riskType: String? = null,

    @b_2("policy_alert")
    val policyAlert: PolicyAlertResponse? = null,

    @b_2("policy_status")
    val policyStatus: PolicyStatusResponse? = null,

    @b_2("next_payment_due")
    val nextPaymentDue: String? = null,

    @b_2("next_payment_amount")
    val nextPaymentAmount: String? = null,

    @b_2("action")
    val action: Action? = null,

    @b_2("next_best_action")
    val nextBestAction: Action? = null,

    @b_2("asset")
    val asset: String? = null,

    @b_2("access_level_label")
    val accessLevel: String? = null,

    @b_2("product")
    val product: String? = null,

    @b_2("expiry")
    val expiry: String? = null,

    @b_2("icon")
    val icon: String? = null

)
