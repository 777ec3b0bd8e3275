package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as b_2

/**
 * Offline tracker details. Step counts default to null, so a missing key leaves them null rather
 * than zero.
 */
data class MobileClaimTrackerOfflineResponse (
    @b_2("title")
    val title: String?,

    @b_2("current_step")
    val currentStep: Int? = null,

    @b_2("total_steps")
    val totalSteps: Int? = null,

    @b_2("next_action_due")
    val nextActionDue: String?,

    @b_2("next_action_due_action")
    val nextActionDueAction: Action? = null,

    @b_2("claim_action")
    val claimAction: Action? = null
)
