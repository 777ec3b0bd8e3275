package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData

/**
 * Composable preview content for the statement list in the default idle state.
 *
 * @param previewProvider Supplies the statement data shown in the preview.
 */
internal fun ActivityStatementScreenPreviewContent(
    previewProvider: ActivityStatementPreviewData,
): @Composable () -> Unit =
    {
        ActivityStatementScreen(
            OnActivityStatementDashboardAction.previewMock,
            ActivityStatementUiState.ShowContent,
            { previewProvider.activityStatementHeaderState },
            { ActivityStatementPagingState.Idle },
            { previewProvider.quickActions },
            { previewProvider.activityStatementItems },
            { false },
            { null },
            {},
            {},
            { true },
            {},
            {},
            {},
            {},
            {},
        )
    }
