/*
 * Shows the notifications list screen in Compose. The public entry collects the view model's UI
 * state and refresh flag and passes them, with callbacks bound to the view model, to a stateless
 * screen. That screen stacks a toolbar over a pull-to-refresh box. In the box, a lazy column shows
 * an error item, a loading item or keyed notification cards, depending on the state, and a
 * separate empty-state layout is drawn underneath. The preview drives the same stateless screen
 * with no-op callbacks, so a state can be shown without a view model.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.ui.brand.getAppBrand
import au.com.welberia.customerapp.feature.notificationsV2.view.components.NotificationCardView
import error.ErrorMessage
import au.com.welberia.customerapp.core.ui.rewards.composables.NavigateBackIcon
import nz.co.state.R
import theme.BodyText
import theme.TitleText
import theme.AppTheme
import theme.LocalAppTheme
import theme.LocalDimensions
import theme.accentColor
import theme.background
import theme.iconColors
import theme.styles
import theme.textSpacing

@Composable
fun NotificationListContent(
    viewModel: NotificationsViewModel,
    onNavigationBack: () -> Unit
) {
    AppTheme(getAppBrand(), false) {
        // collectAsState subscribes while this is composed, and each new emission recomposes the
        // screen with the latest state and refresh flag.
        val uiState by viewModel.uiState.collectAsState()
        val isRefreshing by viewModel.isRefreshing.collectAsState()
        // A pull gesture ends in viewModel.onRefresh with both arguments true; the stateless
        // screen only forwards the gesture and never chooses these values.
        NotificationListScreen(
            onNavigationBack = onNavigationBack,
            state = uiState,
            onDismissClick = viewModel::onDismissNotification,
            onActionButtonClick = viewModel::onHandleAction,
            isRefreshing = isRefreshing,
            onRefresh = { viewModel.onRefresh(true, true) }
        )
    }
}

@Composable
private fun NotificationListEmptyContent() {
    // verticalScroll makes the empty layout scrollable, so a drag on it passes nested-scroll
    // deltas up to the parent's pullRefresh; without it the empty screen could not be pulled to
    // refresh.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // Merging descendants makes accessibility services read the title and body as one element;
        // the image has a null description and is skipped.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_empty_notifications),
                contentDescription = null
            )
            TitleText(
                text = stringResource(R.string.dashboard_fragment_no_notifications_title),
                modifier = Modifier.padding(
                    top = LocalDimensions.current.sectionSpacing,
                    start = LocalDimensions.current.screenPadding,
                    end = LocalDimensions.current.screenPadding
                ),
                textAlign = TextAlign.Center
            )
            BodyText(
                text = stringResource(R.string.dashboard_fragment_no_notifications_body),
                modifier = Modifier.padding(
                    top = LocalDimensions.current.textSpacing,
                    start = LocalDimensions.current.screenPadding,
                    end = LocalDimensions.current.screenPadding
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Takes the whole state as a parameter and leaves isRefreshing false, so the indicator stays at
 * rest and only the chosen state's layout is shown.
 */
@Preview
@Composable
private fun NotificationListPreview(
    state: NotificationsUiState
) {
    AppTheme(getAppBrand()) {
        NotificationListScreen(
            onNavigationBack = {},
            state = state,
            onDismissClick = {},
            onActionButtonClick = {},
            isRefreshing = false,
            onRefresh = {}
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NotificationListToolbar(
    onNavigateBack: () -> Unit
) {
    // The title slot is empty, so the bar shows only the back icon, with colours taken from the
    // current app theme.
    TopAppBar(
        title = {},
        navigationIcon = {
            NavigateBackIcon(onNavigateBack)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalAppTheme.current.background.toolbar,
            titleContentColor = LocalAppTheme.current.styles.toolbar.titleColor,
            navigationIconContentColor = LocalAppTheme.current.iconColors().primary
        )
    )
}

/**
 * Adds one item that fills the list's viewport, so an error message still leaves a full-height
 * surface for pull-to-refresh. A null title or message falls back to the generic string resources,
 * and the default message suggests pulling down to retry.
 */
private fun LazyListScope.errorItem(
    title: String? = null,
    message: String? = null
) {
    item {
        Box(
            modifier = Modifier.fillParentMaxSize()
        ) {
            ErrorMessage(
                modifier = Modifier.padding(LocalDimensions.current.contentPadding),
                title = title ?: stringResource(R.string.alerts_carousel_error_heading),
                message = message ?: stringResource(R.string.generic_error_message_with_pull_down_suggest)
            )
        }
    }
}

private fun LazyListScope.loadingItem() {
    item {
    }
}

private fun LazyListScope.notificationItems(
    notifications: List<Notification>,
    onDismissClick: (Notification) -> Unit,
    onActionButtonClick: (Action) -> Unit
) {
    // Keying by id ties each card's composition to its notification, so dismissing one keeps the
    // other cards' state when the list shifts. LazyColumn throws if two notifications share an id.
    items(
        items = notifications,
        key = { it.id }
    ) { notification ->
        NotificationCardView(
            modifier = Modifier.testTag("notification_card"),
            notification = notification,
            onDismissClick = onDismissClick::invoke,
            onActionButtonClick = onActionButtonClick
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NotificationListScreen(
    onNavigationBack: () -> Unit,
    state: NotificationsUiState,
    onDismissClick: (Notification) -> Unit,
    onActionButtonClick: (Action) -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) {
    // The caller's isRefreshing drives the indicator. onRefresh fires when the user releases a
    // pull past the refresh threshold.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {

        NotificationListToolbar(onNavigateBack = onNavigationBack)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {

            // The empty layout is composed before the list in the same Box, so it sits underneath.
            // In the Empty state the list adds no items and takes no space, which leaves this
            // layout visible and draggable.
            if (state is NotificationsUiState.Empty) {
                NotificationListEmptyContent()
            }

            LazyColumn {
                when (val currentState = state) {
                    is NotificationsUiState.Error -> {
                        // Title and message may be null here; errorItem then falls back to the
                        // default error strings.
                        errorItem(currentState.title, currentState.message)
                    }

                    NotificationsUiState.Loading -> loadingItem()
                    is NotificationsUiState.Success ->
                        notificationItems(currentState.notifications, onDismissClick, onActionButtonClick)

                    // Adds no items, because the empty layout above already covers this state.
                    NotificationsUiState.Empty -> {}
                }
            }

            // The refresh indicator is hidden while the first load is in progress
            if (state != NotificationsUiState.Loading) {
                // Composed last in the Box, so it draws above the list at the top centre. Its
                // refreshing value comes from the view model's flag, not from the gesture state.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = LocalAppTheme.current.accentColor()
                )
            }
        }
    }
}
