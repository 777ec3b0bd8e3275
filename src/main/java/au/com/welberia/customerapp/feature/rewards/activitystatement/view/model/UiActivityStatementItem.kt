/*
 * Rows of an activity statement list, either date headers or events, each with an id.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.model

sealed class UiActivityStatementItem(open val id: String) {
    /**
     * A Date row uses its date string as its id, so two rows with the same date share an id.
     */
    data class Date(val date: String) : UiActivityStatementItem(date)
    data class Event(
        override val id: String,
        val title: String,
        val description: String,
        val icon: String,
        val points: String,
        val showFullDivider: Boolean
    ) : UiActivityStatementItem(id)
}
