/*
 * Title and description text for the activity statement header.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.model

data class UiActivityStatementHeader(
    val title: String,
    val description: String
)
