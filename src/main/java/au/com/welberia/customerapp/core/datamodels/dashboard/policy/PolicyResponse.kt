package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import au.com.welberia.customerapp.core.datamodels.common.DataMessageResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Summaries, error and no-policies message are all nullable and may arrive in any combination.
 */
data class PolicyResponse (
    @b_2("policy_summaries")
    var policySummaries: List<PolicySummaryResponse>?,

    @b_2("error")
    val error: DataErrorResponse?,

    @b_2("no_policies_message")
    val noPoliciesMessage: DataMessageResponse?,

)
