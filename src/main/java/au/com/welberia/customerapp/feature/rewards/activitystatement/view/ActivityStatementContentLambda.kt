/*
 * Renders the activity statement body inside a pull-to-refresh box. A lazy list holds, in order,
 * the header, a spacer, the refresh indicator, optional quick actions, the activity rows with
 * their paging state, and a trailing load-more trigger, and an error popup is drawn over the list.
 * All data arrives as provider functions that are read during composition, so each recomposition
 * sees current values and the class keeps no state of its own. User actions go back through
 * private methods that forward to the constructor callbacks. The next page is requested only when
 * shouldLoadMore becomes true while the last list item is composed.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementErrorAlert
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem

/**
 * Implements a composable function type that takes PaddingValues, so an instance can be passed
 * wherever such content is expected and called like a lambda.
 */
@OptIn(ExperimentalMaterialApi::class)
private class ActivityStatementContentLambda(
    private val isRefreshingProvider: () -> Boolean,
    private val onRefresh: () -> Unit,
    private val activitiesLazyColumnState: LazyListState,
    private val errorAlertProvider: () -> UiActivityStatementErrorAlert?,
    private val quickActionsProvider: () -> List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>,
    private val activityItemsProvider: () -> List<UiActivityStatementItem>,
    private val activityStatementPagingStateProvider: () -> ActivityStatementPagingState,
    private val onRetryPagination: () -> Unit,
    private val activityStatementHeaderProvider: () -> UiActivityStatementHeader,
    private val onQuickActionSelect: (ActivityStatementQuickAction.Destination) -> Unit,
    private val shouldLoadMore: State<Boolean>,
    private val onLoadMore: () -> Unit,
    private val onRetryErrorAlert: () -> Unit,
    private val onCloseErrorAlert: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Pulling past 120.dp and releasing calls refresh. The refreshing flag is read from its
        // provider on each composition, so the indicator follows the current state.
        val pullRefreshState =
            rememberPullRefreshState(refreshing = isRefreshing, onRefresh = ::refresh, refreshThreshold = 120.dp)

        // The caller's padding is applied here, so the list, the gesture area and the popup all
        // sit inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .pullRefresh(pullRefreshState),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("content"),
                state = activitiesLazyColumnState,
            ) {
                item { ActivityStatementHeader(uiActivityStatementHeader = header) }
                item { Spacer(modifier = Modifier.height(16.dp)) }
                // The indicator is a list item rather than an overlay, so it appears below the
                // header and spacer and scrolls with the list.
                item { PullRefreshIndicator(refreshing = isRefreshing, state = pullRefreshState) }
                // Reads the provider once so that the emptiness check and the item use the same
                // list. With no quick actions, no item is added at all.
                val quickActions = quickActions
                if (quickActions.isNotEmpty()) {
                    item {
                        // Builds the quick actions row and invokes it right away with the item
                        // scope as its receiver.
                        ActivityStatementQuickActionsItem(
                            quickActions = quickActions,
                            onQuickActionSelect = ::selectQuickAction,
                        )(this)
                    }
                }
                // Adds the activity rows to this list scope. The item and paging-state providers
                // and retryPagination are passed on unread, so they are evaluated inside that
                // builder.
                createActivityListItems(this, activityItemsProvider, activityStatementPagingStateProvider, ::retryPagination)
                // As the last item, this effect is composed only once the list reaches its end.
                // Because it is keyed on shouldLoadMore, it restarts whenever the flag changes,
                // and it calls loadMore only when the flag is true, so a change from true to false
                // does nothing.
                item {
                    LaunchedEffect(shouldLoadMore.value) {
                        if (shouldLoadMore.value) loadMore()
                    }
                }
            }

            // A null alert shows no popup. When an alert exists, the popup is drawn after the list
            // inside the Box, so it sits on top, and the try-again option follows the alert's
            // showTryAgainLink.
            errorAlert?.let {
                ActivityListPagingErrorPopup(
                    showTryAgain = it.showTryAgainLink,
                    onReload = ::retryErrorAlert,
                    onClose = ::closeErrorAlert,
                )
            }
        }
    }

    /**
     * This getter and the three below call their provider on every read, so no value is cached
     * between recompositions.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private val isRefreshing: Boolean
        get() = isRefreshingProvider()

    private val quickActions: List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>
        get() = quickActionsProvider()

    private val header: UiActivityStatementHeader
        get() = activityStatementHeaderProvider()

    private val errorAlert: UiActivityStatementErrorAlert?
        get() = errorAlertProvider()

    /**
     * This method and the ones below only forward to the matching constructor callbacks. The
     * composables above receive references to these methods.
     */
    private fun refresh() {
        onRefresh()
    }

    private fun retryPagination() {
        onRetryPagination()
    }

    private fun selectQuickAction(destination: ActivityStatementQuickAction.Destination) {
        onQuickActionSelect(destination)
    }

    private fun loadMore() {
        onLoadMore()
    }

    private fun retryErrorAlert() {
        onRetryErrorAlert()
    }

    private fun closeErrorAlert() {
        onCloseErrorAlert()
    }
}
