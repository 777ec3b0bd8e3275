/*
 * Holds whether the activity statement error alert offers a try-again link.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.model

data class UiActivityStatementErrorAlert(
    val showTryAgainLink: Boolean
)
