/*
 * Preview content that shows the activity statement screen while a page is loading. It uses the
 * content UI state, takes the header and quick actions from the preview data, and supplies an
 * empty activity list, no refresh and no error alert. Every value is passed to
 * ActivityStatementScreen as a property reference, which acts as a provider function, and each
 * action callback does nothing.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementErrorAlert
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData

/**
 * Implements a no-argument composable function type, so the preview host can call the instance
 * directly.
 */
internal class ActivityStatementLoadingPreviewContent(private val previewProvider: ActivityStatementPreviewData) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Argument positions must follow the screen's parameter list. A property reference such as
        // ::loadingPagingState is passed as a function that returns the getter's value whenever
        // the screen reads it.
        ActivityStatementScreen(
            OnActivityStatementDashboardAction.previewMock,
            ActivityStatementUiState.ShowContent,
            ::header,
            ::loadingPagingState,
            ::quickActions,
            ::activityItems,
            ::isRefreshing,
            ::noErrorAlert,
            ::onBack,
            ::onDismiss,
            ::canLoadMore,
            ::onOpenHelp,
            ::onShowDetails,
            ::onRefreshAction,
            ::onRetryPagination,
            ::onQuickActionDestination,
        )
    }

    private val header: UiActivityStatementHeader
        get() = previewProvider.activityStatementHeaderState

    /**
     * Always null, so no error popup appears over the loading state.
     */
    private val noErrorAlert: UiActivityStatementErrorAlert?
        get() = null

    private val quickActions: List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>
        get() = previewProvider.quickActions

    /**
     * An empty list leaves the header, the quick actions and the paging state as the only content.
     */
    private val activityItems: List<UiActivityStatementItem>
        get() = emptyList()

    private val isRefreshing: Boolean
        get() = false

    /**
     * Fixed at true. Like the other values here, it never changes across recompositions.
     */
    private val canLoadMore: Boolean
        get() = true

    /**
     * The fixed Loading paging state is what separates this preview from the error preview.
     */
    private val loadingPagingState: ActivityStatementPagingState
        get() = ActivityStatementPagingState.Loading

    /**
     * This callback and the ones below are empty no-ops, so taps, refreshes and retries in the
     * preview have no effect.
     */
    private fun onRefreshAction() = Unit

    private fun onBack() = Unit

    private fun onDismiss() = Unit

    private fun onOpenHelp() = Unit

    private fun onShowDetails() = Unit

    private fun onRetryPagination() = Unit

    private fun onQuickActionDestination(destination: ActivityStatementQuickAction.Destination) = Unit
}
