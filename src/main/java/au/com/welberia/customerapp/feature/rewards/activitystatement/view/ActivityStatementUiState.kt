/*
 * Screen state, either showing the statement content or an error carrying its exception.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

sealed class ActivityStatementUiState {
    object ShowContent : ActivityStatementUiState()

    class Error(val exception: Exception) : ActivityStatementUiState()
}
