/*
 * Loads notifications through a use case as a flow and maps each Result into a
 * NotificationsUiState, exposed as a StateFlow beside a separate refreshing flag. Tracking values
 * that carry dashboard prefixes are rewritten to the notifications-list prefix in two places: when
 * a loaded list is tracked, and when an action is handed to the view through onAction. Dismissing
 * a notification runs the dismiss use case, records the dismissal, and then reloads quietly. Every
 * refresh also sets the dashboard alerts refresh flag. Marking notifications as viewed goes
 * through its own use case.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.notifications.domain.usecase.DismissNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.ViewNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.view.analytics.NotificationListTracker
import au.com.welberia.customerapp.feature.notificationsV2.domain.usecase.GetNotificationsUseCase
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val dismissNotificationUseCase: DismissNotificationUseCase,
    private val viewNotificationUseCase: ViewNotificationUseCase,
    private val notificationListTracker: NotificationListTracker,
    private val tracker: CommonTracker,
    private val refreshHandler: RefreshHandler
) : ViewModel() {

    /**
     * Property initializers and init blocks run in declaration order, so this runs before _uiState
     * exists; it works because trackScreenView uses only the constructor's tracker.
     */
    init {
        trackScreenView()
    }

    /**
     * Starts as Loading, so the view shows a loading state until getNotifications is called and
     * its flow emits.
     */
    private val _uiState = MutableStateFlow<NotificationsUiState>(NotificationsUiState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * Actions are sent as one-off events rather than held as state; the view reads them read-only
     * through onAction.
     */
    private val _onAction = SingleLiveEvent<AppAction>()
    val onAction = _onAction.asLiveData()

    /**
     * A server error in a successful response wins over any content. Null content counts as empty
     * and gives Empty. Only a non-empty list is tracked, and it is tracked again each time such a
     * result is mapped.
     */
    private fun getNotificationUiState(result: Result<Notifications>): NotificationsUiState {
        return when (result) {
            Result.Loading -> NotificationsUiState.Loading
            is Result.Error -> NotificationsUiState.Error()
            is Result.Success -> {
                val error = result.data.error
                val content = result.data.content.orEmpty()
                when {
                    error != null -> NotificationsUiState.Error(error.title, error.message)
                    content.isEmpty() -> NotificationsUiState.Empty
                    else -> {
                        trackNotifications(content)
                        NotificationsUiState.Success(content)
                    }
                }
            }
        }
    }

    /**
     * The plural prefix must be checked first because "dashboard-notifications" also starts with
     * "dashboard-notification". For example, "dashboard-notifications-offer" becomes
     * "notifications-list-offer". Checked the other way round, it would become
     * "notifications-lists-offer". Because replace changes every occurrence, later repeats are
     * rewritten too. A null value returns null.
     */
    private fun getUpdatedTracking(trackingValue: String?): String? {
        return when {
            trackingValue?.startsWith(DASHBOARD_NOTIFICATIONS_PREFIX) == true ->
                trackingValue.replace(
                    DASHBOARD_NOTIFICATIONS_PREFIX,
                    NOTIFICATIONS_LIST_PREFIX
                )
            trackingValue?.startsWith(DASHBOARD_NOTIFICATION_PREFIX) == true ->
                trackingValue.replace(
                    DASHBOARD_NOTIFICATION_PREFIX,
                    NOTIFICATIONS_LIST_PREFIX
                )
            else -> trackingValue
        }
    }

    /**
     * Only the plural prefix is rewritten here, and anywhere it occurs. A value such as
     * "dashboard-notification-x" is tracked unchanged. Notifications without tracking are skipped.
     */
    private fun trackNotifications(notifications: List<Notification>) {
        notifications.forEach { notification ->
            notification.tracking?.let { tracking ->
                tracker.trackTracking(
                    tracking.copy(
                        value = tracking.value.replace(
                            DASHBOARD_NOTIFICATIONS_PREFIX,
                            NOTIFICATIONS_LIST_PREFIX
                        )
                    )
                )
            }
        }
    }

    private fun trackScreenView() {
        tracker.trackView(ViewName.DASHBOARD_NOTIFICATIONS)
    }

    /**
     * Each call starts a new collection in viewModelScope and returns at once. Earlier collections
     * are not cancelled, so overlapping calls can each write uiState.
     */
    fun getNotifications(
        forceRefresh: Boolean,
        showRefreshState: Boolean = true
    ) {
        getNotificationsUseCase.invoke(forceRefresh, true)
            .onStart {
                // With showRefreshState false, the current screen stays visible until the first
                // result arrives, giving a silent reload.
                if (showRefreshState) {
                    _isRefreshing.value = true
                    _uiState.value = NotificationsUiState.Loading
                }
            }
            .onEach { result ->
                _uiState.update { getNotificationUiState(result) }
            }
            .onCompletion {
                // onCompletion runs on normal end, on failure and on cancellation, so the
                // refreshing flag is cleared whichever way the flow stops.
                _isRefreshing.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * The steps run in order in one coroutine, so the reload happens only after the dismiss call
     * returns. If dismiss throws, tracking and the reload are skipped.
     */
    fun onDismissNotification(notification: Notification) {
        viewModelScope.launch {
            dismissNotificationUseCase.invoke(notification)
            notification.tracking_event?.let {
                notificationListTracker.trackDismissedNotification(it)
            }
            // Reloads without forcing and without the loading state, so the dismissed item
            // disappears without a spinner.
            onRefresh(false, false)
        }
    }

    /**
     * If the action has no tracking, getUpdatedTracking(null) gives null and the original action
     * is sent unchanged. Otherwise only the tracking value is replaced, for example
     * "dashboard-notification-pay" becomes "notifications-list-pay".
     */
    fun onHandleAction(action: Action) {
        val updatedAction = getUpdatedTracking(action.tracking?.value)?.let { updatedTracking ->
            action.copy(
                tracking = action.tracking?.copy(
                    value = updatedTracking
                )
            )
        } ?: action
        _onAction.value = AppAction(updatedAction)
    }

    /**
     * getNotifications only launches the load, so the dashboard alerts flag is set straight away,
     * before any result arrives.
     */
    fun onRefresh(forceRefresh: Boolean, showRefreshState: Boolean) {
        getNotifications(forceRefresh, showRefreshState)
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD_ALERTS)
    }

    /**
     * Launched without waiting for or reading a result; the current uiState is not changed here.
     */
    fun updateViewedNotifications(notifications: List<Notification>) {
        viewModelScope.launch {
            viewNotificationUseCase.invoke(notifications)
        }
    }

    companion object {
        private const val DASHBOARD_NOTIFICATIONS_PREFIX = "dashboard-notifications"
        private const val DASHBOARD_NOTIFICATION_PREFIX = "dashboard-notification"
        private const val NOTIFICATIONS_LIST_PREFIX = "notifications-list"
    }
}
