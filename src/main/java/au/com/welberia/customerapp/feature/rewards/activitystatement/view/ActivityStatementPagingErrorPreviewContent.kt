package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementErrorAlert
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData

/**
 * Composable preview content for the statement list in the pagination error state.
 *
 * @param previewProvider Supplies the statement data shown in the preview.
 */
internal fun ActivityStatementPagingErrorPreviewContent(
    previewProvider: ActivityStatementPreviewData,
): @Composable () -> Unit =
    {
        ActivityStatementScreen(
            OnActivityStatementDashboardAction.previewMock,
            ActivityStatementUiState.ShowContent,
            { previewProvider.activityStatementHeaderState },
            { ActivityStatementPagingState.PaginationError },
            { previewProvider.quickActions },
            // Only the first three items are shown above the pagination error.
            { previewProvider.activityStatementItems.take(3) },
            { false },
            { UiActivityStatementErrorAlert(true) },
            {},
            {},
            { false },
            {},
            {},
            {},
            {},
            {},
        )
    }
