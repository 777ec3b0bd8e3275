/*
 * Renders the rewards activity statement screen from an `ActivityStatementViewModel`.
 * `ActivityStatementRoute` collects the model's flows and hands them down as provider lambdas
 * together with the model's callbacks. `ActivityStatementScreen` chooses between the scrolling
 * content and a full-screen error. `ActivityStatementContent` puts a header and quick-actions row,
 * the activity rows and one paging footer into a pull-to-refresh list, and asks for the next page
 * as the list nears its end. An optional error alert is drawn over the bottom of the list.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import alert.AlertStyle
import app.ui.compose.AlertBoxStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.core.ui.composables.error.ErrorScreen
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityListLoading
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEmpty
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementEnd
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.LoadingColumnWith3Rows
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementPaginationError
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementErrorAlert
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData
import components.AlertBox
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme
import theme.LocalAppTheme

/**
 * Five flows are collected here, so a new emission recomposes the route. The `errorAlert` and
 * `isRefreshing` holders are passed down instead, and their `.value` is read only when the
 * matching provider lambda runs.
 */
@Composable
fun ActivityStatementRoute(
    modifier: Modifier = Modifier,
    model: ActivityStatementViewModel = koinViewModel(),
    onActivityStatementDashboardAction: OnActivityStatementDashboardAction,
) {
    val state by model.activityStatementUiState.collectAsState()
    val quickActions by model.quickActions.collectAsState()
    val activityItems by model.activityItems.collectAsState()
    val headerInfo by model.headerInfo.collectAsState()
    val pagingState by model.pagingState.collectAsState()
    val errorAlert = model.errorAlert
    val isRefreshing = model.isRefreshing

    // Each value is wrapped in a lambda so that the composables below decide where it is read.
    // `canLoadMore` reads `model.canLoadMore` on every call rather than capturing it once. A quick
    // action selection notifies the model first and then the dashboard navigation callback.
    ActivityStatementScreen(
        modifier = modifier,
        onActivityStatementDashboardAction = onActivityStatementDashboardAction,
        activityStatementUiState = state,
        activityStatementHeaderProvider = { headerInfo },
        activityStatementPagingStateProvider = { pagingState },
        quickActionsProvider = { quickActions },
        activityItemsProvider = { activityItems },
        isRefreshingProvider = { isRefreshing.value },
        errorAlertProvider = { errorAlert.value },
        onCloseErrorAlert = model::onCloseErrorAlert,
        onRetryErrorAlert = model::onRetryErrorAlert,
        canLoadMore = { model.canLoadMore },
        onRefresh = model::onRefresh,
        onLoadMore = { model.getActivities() },
        onFullScreenErrorRetry = model::onFullScreenErrorRetry,
        onQuickActionSelect = { destination ->
            model.onQuickActionSelect(destination)
            onActivityStatementDashboardAction.onQuickActionSectionSelect(destination)
        },
        onRetryPagination = model::onRetryPagination,
    )
}

/**
 * The `when` is the function's expression body, so Kotlin requires it to be exhaustive. A new
 * `ActivityStatementUiState` case will not compile until a branch is added here. An `Error` state
 * replaces the whole list with `ErrorScreen`, whose primary button calls `onFullScreenErrorRetry`.
 */
@Composable
fun ActivityStatementScreen(
    onActivityStatementDashboardAction: OnActivityStatementDashboardAction,
    activityStatementUiState: ActivityStatementUiState,
    activityStatementHeaderProvider: () -> UiActivityStatementHeader?,
    activityStatementPagingStateProvider: () -> ActivityStatementPagingState,
    quickActionsProvider: () -> List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>,
    activityItemsProvider: () -> List<UiActivityStatementItem>,
    isRefreshingProvider: () -> Boolean,
    errorAlertProvider: () -> UiActivityStatementErrorAlert?,
    onCloseErrorAlert: () -> Unit,
    onRetryErrorAlert: () -> Unit,
    canLoadMore: () -> Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onFullScreenErrorRetry: () -> Unit,
    onRetryPagination: () -> Unit,
    onQuickActionSelect: (ActivityStatementQuickAction.Destination) -> Unit,
    modifier: Modifier = Modifier,
) = when (activityStatementUiState) {
    // The surface background is applied only in the content branch, and the error branch fills the
    // size instead.
    ActivityStatementUiState.ShowContent -> ActivityStatementContent(
        modifier = modifier.background(LocalAppTheme.current.colors.surface, RectangleShape),
        onActivityStatementDashboardAction = onActivityStatementDashboardAction,
        activityStatementHeaderProvider = activityStatementHeaderProvider,
        quickActionsProvider = quickActionsProvider,
        activityItemsProvider = activityItemsProvider,
        activityStatementPagingStateProvider = activityStatementPagingStateProvider,
        isRefreshingProvider = isRefreshingProvider,
        errorAlertProvider = errorAlertProvider,
        onCloseErrorAlert = onCloseErrorAlert,
        onRetryErrorAlert = onRetryErrorAlert,
        canLoadMore = canLoadMore,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onRetryPagination = onRetryPagination,
        onQuickActionSelect = onQuickActionSelect,
    )

    is ActivityStatementUiState.Error -> ErrorScreen(
        modifier = modifier.fillMaxSize(),
        exception = activityStatementUiState.exception,
        onPrimaryClick = { onFullScreenErrorRetry() },
    )
}

/**
 * Each preview function wraps the matching preview content in `AppTheme` for the brand from
 * `getAppBrand()`.
 */
@Composable
fun ActivityStatementScreenPreview(
    previewProvider: ActivityStatementPreviewData,
) = AppTheme(getAppBrand()) {
    // The call returns a composable lambda, and the trailing `()` invokes it inside the theme.
    ActivityStatementScreenPreviewContent(
        previewProvider = previewProvider,
    )()
}

/**
 * Loading preview, built the same way as the content preview.
 */
@Composable
fun ActivityStatementLoadingPreview(
    previewProvider: ActivityStatementPreviewData,
) = AppTheme(getAppBrand()) {
    ActivityStatementLoadingPreviewContent(
        previewProvider = previewProvider,
    )()
}

/**
 * Paging-error preview, built the same way as the content preview.
 */
@Composable
fun ActivityStatementPagingErrorPreview(
    previewProvider: ActivityStatementPreviewData,
) = AppTheme(getAppBrand()) {
    ActivityStatementPagingErrorPreviewContent(
        previewProvider = previewProvider,
    )()
}

/**
 * Full-screen error preview, built the same way as the content preview.
 */
@Composable
fun ActivityStatementErrorPreview(
    previewProvider: ActivityStatementPreviewData,
) = AppTheme(getAppBrand()) {
    ActivityStatementErrorPreviewContent(
        previewProvider = previewProvider,
    )()
}

/**
 * The list state is shared by the top bar's scrolled flag and by the load-more trigger, so both
 * observe the same scroll position.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityStatementContent(
    modifier: Modifier = Modifier,
    onActivityStatementDashboardAction: OnActivityStatementDashboardAction,
    activityStatementHeaderProvider: () -> UiActivityStatementHeader?,
    quickActionsProvider: () -> List<UiQuickActionItem<ActivityStatementQuickAction.Destination>>,
    activityItemsProvider: () -> List<UiActivityStatementItem>,
    activityStatementPagingStateProvider: () -> ActivityStatementPagingState,
    isRefreshingProvider: () -> Boolean,
    errorAlertProvider: () -> UiActivityStatementErrorAlert?,
    onCloseErrorAlert: () -> Unit,
    onRetryErrorAlert: () -> Unit,
    canLoadMore: () -> Boolean,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryPagination: () -> Unit,
    onQuickActionSelect: (ActivityStatementQuickAction.Destination) -> Unit,
) {
    // A pinned scroll behaviour keeps the bar in place but still receives scroll events through
    // the `nestedScroll` modifier on the `Scaffold`.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val activitiesLazyColumnState = rememberLazyListState()
    // true once the list has scrolled past its first item
    val listScrolled =
        remember { derivedStateOf { activitiesLazyColumnState.firstVisibleItemIndex > 0 } }
    // true when more items can be loaded and the last visible item is within three of the end
    val shouldLoadMore = remember {
        // `remember` has no keys, so the `canLoadMore` lambda from the first composition is kept
        // for the life of this content. `&&` skips the layout check whenever loading more is not
        // allowed. Worked example: a header item, 16 activities and a footer give 18 items, so a
        // last visible index of 15 or more passes, because 15 >= 18 - 3. With nothing visible the
        // fallback -9 can never reach `totalItemsCount - 3`, which is at least -3.
        derivedStateOf {
            canLoadMore() &&
                (activitiesLazyColumnState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9) >=
                activitiesLazyColumnState.layoutInfo.totalItemsCount - 3
        }
    }

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ActivityStatementContentAppBar(
                scrollBehavior = scrollBehavior,
                isScrolled = listScrolled,
                onActivityStatementDashboardAction = onActivityStatementDashboardAction,
            )()
        },
    ) { paddingValues ->
        LaunchedEffect(shouldLoadMore.value) {
            // The effect is keyed on the boolean, so `onLoadMore` runs once each time
            // `shouldLoadMore` turns true. It does not run again while the value stays true.
            // Appending a page raises `totalItemsCount`, which can turn the flag false and later
            // true again.
            if (shouldLoadMore.value) {
                onLoadMore()
            }
        }

        // `isRefreshingProvider` is read here, so a change in the refresh flag recomposes this box
        // rather than the route.
        PullToRefreshBox(
            isRefreshing = isRefreshingProvider(),
            onRefresh = onRefresh,
            modifier = Modifier.padding(paddingValues),
        ) {
            // The header and quick actions are read once per recomposition of the box content and
            // are captured by the list item below.
            val header = activityStatementHeaderProvider()
            val quickActions = quickActionsProvider()

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = activitiesLazyColumnState,
            ) {
                // The header and quick actions share a single lazy item at index 0. That is why
                // `listScrolled` turns true once this block scrolls out of view. A null header
                // leaves only the quick actions in it.
                item {
                    header?.let { ActivityStatementHeader(uiActivityStatementHeader = it) }
                    // `ActivityStatementQuickActionsItem` returns a function of the item scope,
                    // and it is invoked with this item's scope.
                    ActivityStatementQuickActionsItem(quickActions, onQuickActionSelect)(this)
                }

                // Activity rows and at most one paging footer item follow the header item, and all
                // of them count toward `totalItemsCount` in the load-more check.
                createActivityListItems(
                    scope = this,
                    activityItemsProvider = activityItemsProvider,
                    activityStatementPagingStateProvider = activityStatementPagingStateProvider,
                    onRetryPagination = onRetryPagination,
                )
            }

            // The popup is placed after the list in the same box, so it is drawn on top of it. A
            // null alert draws nothing.
            errorAlertProvider()?.let { errorAlert ->
                ActivityListPagingErrorPopup(
                    showTryAgain = errorAlert.showTryAgainLink,
                    onReload = onRetryErrorAlert,
                    onClose = onCloseErrorAlert,
                )
            }
        }
    }
}

/**
 * A full-size box lets the alert be aligned to the bottom centre and padded in from the edges by
 * the spacing resources. Confirm maps to `onReload` and dismiss maps to `onClose`.
 */
@Composable
fun ActivityListPagingErrorPopup(
    modifier: Modifier = Modifier,
    showTryAgain: Boolean,
    onReload: () -> Unit,
    onClose: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        AlertBox(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_4x),
                    vertical = dimensionResource(R.dimen.spacing_6x),
                ),
            type = AlertBoxStatus.ERROR,
            style = AlertStyle.DYNAMIC,
            title = stringResource(R.string.activity_statement_error_alert_title),
            description = stringResource(R.string.activity_statement_error_alert_description),
            confirmText = if (showTryAgain) {
                stringResource(R.string.try_again)
            } else {
                null
            },
            onConfirm = {
                onReload()
            },
            onDismiss = {
                onClose()
            },
        )
    }
}

/**
 * This is a plain function rather than a composable. It adds entries to the given `LazyListScope`
 * while the list content is being built.
 */
fun createActivityListItems(
    scope: LazyListScope,
    activityItemsProvider: () -> List<UiActivityStatementItem>,
    activityStatementPagingStateProvider: () -> ActivityStatementPagingState,
    onRetryPagination: () -> Unit,
) {
    // The list is read once and fixes the set of activity rows for this pass of the list content.
    val list = activityItemsProvider()

    // Rows are keyed by `item.id`, so ids must be unique within the list, because the lazy list
    // rejects a key that is used twice. Keys also keep a row's state attached to its item when
    // items are inserted. The test tag is 1-based: index 0 becomes `activity_item_1`.
    scope.itemsIndexed(
        items = list,
        key = { _, item -> item.id },
    ) { index, item ->
        ActivityStatementItem(
            modifier = Modifier.testTag("activity_item_${index + 1}"),
            item = item,
        )
    }

    // pagination addition
    when (activityStatementPagingStateProvider()) {
        // A paging `Error` shows the same empty-state item as `Empty`.
        ActivityStatementPagingState.Error -> {
            scope.item {
                ActivityStatementEmpty()
            }
        }

        // A failure while fetching a later page adds a footer whose try-again action calls
        // `onRetryPagination`, and the rows already loaded stay in place.
        ActivityStatementPagingState.PaginationError -> {
            scope.item {
                ActivityStatementPaginationError(
                    onTryAgain = onRetryPagination,
                )
            }
        }

        // `Loading` uses `ActivityListLoading`, while `Paginating` below uses
        // `LoadingColumnWith3Rows`, so the two loading states show different placeholders.
        ActivityStatementPagingState.Loading -> {
            scope.item {
                ActivityListLoading()
            }
        }

        ActivityStatementPagingState.Empty -> {
            scope.item {
                ActivityStatementEmpty()
            }
        }

        // `Idle` adds no footer, so the list holds only the header item and the activity rows.
        ActivityStatementPagingState.Idle -> {
            // do nothing
        }

        // A three-row loading placeholder is added after the existing rows while the next page is
        // being fetched.
        ActivityStatementPagingState.Paginating -> {
            scope.item {
                LoadingColumnWith3Rows()
            }
        }

        // The end marker is added after the last row once pagination has finished.
        ActivityStatementPagingState.PaginationEnd -> {
            scope.item {
                ActivityStatementEnd()
            }
        }
    }
}
