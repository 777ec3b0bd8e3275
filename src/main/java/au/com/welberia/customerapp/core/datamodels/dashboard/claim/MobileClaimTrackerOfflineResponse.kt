/*
 * Describes the offline claim tracker block: a title, step counts, a next-action-due string and
 * two Action values.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties currentStep to totalSteps, so consumers cannot assume either one is present or
 * that the current step lies within the total.
 */
data class MobileClaimTrackerOfflineResponse (
    @SerializedName("title")
    val title: String?,

    @SerializedName("current_step")
    val currentStep: Int? = null,

    @SerializedName("total_steps")
    val totalSteps: Int? = null,

    @SerializedName("next_action_due")
    val nextActionDue: String?,

    @SerializedName("next_action_due_action")
    val nextActionDueAction: Action? = null,

    @SerializedName("claim_action")
    val claimAction: Action? = null
)
