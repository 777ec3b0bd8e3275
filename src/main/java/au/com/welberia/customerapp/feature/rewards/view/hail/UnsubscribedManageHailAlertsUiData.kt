/*
 * Holds the title, description and toggle title text for the unsubscribed state.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

data class UnsubscribedManageHailAlertsUiData(
    val manageTitle: String,
    val manageDescription: String,
    val manageSubscriptionToggleTitle: String,
)
