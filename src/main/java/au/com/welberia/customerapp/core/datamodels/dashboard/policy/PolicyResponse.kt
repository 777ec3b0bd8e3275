/*
 * Gson model of the dashboard policy payload: policy summaries, an error, and a message for when
 * there are no policies. Each is nullable, and only policySummaries is mutable.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import au.com.welberia.customerapp.core.datamodels.common.DataMessageResponse
import com.google.gson.annotations.SerializedName

data class PolicyResponse (
    @SerializedName("policy_summaries")
    var policySummaries: List<PolicySummaryResponse>?,

    @SerializedName("error")
    val error: DataErrorResponse?,

    @SerializedName("no_policies_message")
    val noPoliciesMessage: DataMessageResponse?,

)
