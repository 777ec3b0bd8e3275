/*
 * Carries a claim's tracking state: its number, current step out of a total, title, next due
 * action with its Action, availability and a general Action, each nullable.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.action.Action

data class ClaimTrackerDetails(
    val claimNumber: String?,
    val currentStep: Int?,
    val totalSteps: Int?,
    val title: String?,
    val nextActionDue: String?,
    val nextActionDueAction: Action?,
    val trackerAvailable: Boolean?,
    val action: Action?
)
