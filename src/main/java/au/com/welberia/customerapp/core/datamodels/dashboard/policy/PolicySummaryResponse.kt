/*
 * Gson model of one policy summary, pairing its identity, alert, status, payment details, actions
 * and display fields. Every property is nullable with a null default, so absent JSON keys leave it
 * null.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * Payment due date and amount arrive as strings, not parsed dates or numbers; accessLevel reads
 * the access_level_label key.
 */
data class PolicySummaryResponse(
    @SerializedName("policy_number")
    val policyNumber: String? = null,

    @SerializedName("risk_type")
    val riskType: String? = null,

    @SerializedName("policy_alert")
    val policyAlert: PolicyAlertResponse? = null,

    @SerializedName("policy_status")
    val policyStatus: PolicyStatusResponse? = null,

    @SerializedName("next_payment_due")
    val nextPaymentDue: String? = null,

    @SerializedName("next_payment_amount")
    val nextPaymentAmount: String? = null,

    @SerializedName("action")
    val action: Action? = null,

    @SerializedName("next_best_action")
    val nextBestAction: Action? = null,

    @SerializedName("asset")
    val asset: String? = null,

    @SerializedName("access_level_label")
    val accessLevel: String? = null,

    @SerializedName("product")
    val product: String? = null,

    @SerializedName("expiry")
    val expiry: String? = null,

    @SerializedName("icon")
    val icon: String? = null

)
