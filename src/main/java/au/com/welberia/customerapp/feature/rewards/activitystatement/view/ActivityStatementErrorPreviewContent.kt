/*
 * Preview content that shows the activity statement screen with a paging error. It uses the
 * content UI state, takes the header and quick actions from the preview data, and supplies no
 * activity rows, no refresh and no error alert. Data is handed to ActivityStatementScreen as
 * property references, which act as provider functions, and every action is a no-op.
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
 * Implements a no-argument composable function type, so the instance itself can be invoked as
 * preview content.
 */
internal class ActivityStatementErrorPreviewContent(private val previewProvider: ActivityStatementPreviewData) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match the screen's parameter list. A
        // property reference such as ::header is passed as a function that returns the getter's
        // current value.
        ActivityStatementScreen(
            OnActivityStatementDashboardAction.previewMock,
            ActivityStatementUiState.ShowContent,
            ::header,
            ::pagingError,
            ::quickActions,
            ::activityItems,
            ::isRefreshing,
            ::noErrorAlert,
            ::onBack,
            ::onDismiss,
            ::canLoadMore,
            ::onOpenHelp,
            ::onShowDetails,
            ::onRetryPagination,
            ::onLoadMore,
            ::onQuickActionDestination,
        )
    }

    private val header: UiActivityStatementHeader
        get() = previewProvider.activityStatementHeaderState

    /**
     * Always null, so this preview shows no error popup.
     */
    private val noErrorAlert: UiActivityStatementErrorAlert?
        get() = null

    private val quickActions: List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>
        get() = previewProvider.quickActions

    /**
     * No activity rows are supplied, so the screen has only the header, the quick actions and the
     * paging state to show.
     */
    private val activityItems: List<UiActivityStatementItem>
        get() = emptyList()

    private val isRefreshing: Boolean
        get() = false

    private val canLoadMore: Boolean
        get() = true

    /**
     * The fixed Error paging state is what separates this preview from the loading preview.
     */
    private val pagingError: ActivityStatementPagingState
        get() = ActivityStatementPagingState.Error

    /**
     * This callback and the ones below ignore their input and return Unit, so no interaction in
     * the preview changes anything.
     */
    private fun onBack() = Unit

    private fun onDismiss() = Unit

    private fun onOpenHelp() = Unit

    private fun onShowDetails() = Unit

    private fun onRetryPagination() = Unit

    private fun onLoadMore() = Unit

    private fun onQuickActionDestination(destination: ActivityStatementQuickAction.Destination) = Unit
}
