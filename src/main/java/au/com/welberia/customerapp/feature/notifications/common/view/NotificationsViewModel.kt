package au.com.welberia.customerapp.feature.notifications.common.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.notifications.domain.model.NotificationsScreen
import au.com.welberia.customerapp.feature.notifications.domain.usecase.DismissNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.GetNotificationsUseCase
import au.com.welberia.customerapp.feature.notifications.domain.usecase.ViewNotificationUseCase
import au.com.welberia.customerapp.feature.notifications.view.analytics.NotificationListTracker
import au.com.welberia.customerapp.service.tracking.EventName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class NotificationsViewModel(
    internal val getNotificationsUseCase: GetNotificationsUseCase,
    private val dismissNotificationUseCase: DismissNotificationUseCase,
    private val viewNotificationUseCase: ViewNotificationUseCase,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker,
    val notificationListTracker: NotificationListTracker
) : ViewModel() {

    private var getNotificationsJob: Job? = null

    /**
     * This is assigned by the owning screen. It is read only when a dismissed notification carries
     * a tracking event.
     */
    lateinit var notificationsScreen: NotificationsScreen

    private val _notifications = MutableLiveData<NotificationsState<Notifications>>()
    val notifications = _notifications.asLiveData()

    private val _otherNotifications = MutableLiveData<NotificationsState<List<Notification>>>()
    val otherNotifications = _otherNotifications.asLiveData()

    /**
     * These are replaced only on a success with non-empty content and keep their values through
     * errors and empty results.
     */
    var notificationsDynamicData: Map<String, Group> = HashMap()
        private set
    var policies: List<Policy> = ArrayList()
        private set

    /**
     * The [LiveData] instance for indicating if the notification was dismissed.
     */
    private val _notificationsDismissed = MutableLiveData<Boolean>()
    val notificationsDismissed: LiveData<Boolean> get() = _notificationsDismissed

    /**
     * Sets whether the user has dismissed the notifications or not.
     */
    fun setNotificationsDismissed(dismissed: Boolean) {
        _notificationsDismissed.value = dismissed
    }

    /**
     * Gets the notification list from the backend services in an asynchronous manner.
     * If a call is currently in progress, does nothing unless a forced refresh is requested,
     * in which case the running call is cancelled and a new one is started.
     * <p>
     * <p>While loading (on a forced refresh or when no successful data exists yet) the state is set to
     * [NotificationsState.NotificationsLoading]; afterwards it is set to a
     * [NotificationsState.NotificationsSuccess], [NotificationsState.NotificationsError] or
     * [NotificationsState.NotificationsEmpty] accordingly.
     * @param forceRefresh Whether to get the latest data or to check if the existing data is still valid
     */
    private fun getNotifications(forceRefresh: Boolean = false) {
        // A null job counts as not running, so the first call always starts a load.
        val isActive = getNotificationsJob?.isActive ?: false

        if (isActive) {
            if (!forceRefresh) {
                return
            }

            // Cancel the running load so its late result cannot overwrite the state produced by
            // the forced load started below.
            getNotificationsJob?.cancel(
                CancellationException("cancel previous job, force refresh requires new data")
            )
        }
        // The flag is cleared here as well, so any load started by either entry point satisfies an
        // outstanding refresh request.
        refreshHandler.popRefreshFlag(NotificationsRefreshType.NOTIFICATIONS)
        getNotificationsJob = viewModelScope.launch {
            // On a plain reload with data already shown, the current success state stays visible
            // and is replaced only when the new result arrives, so the view does not flash
            // placeholders.
            if (forceRefresh || !inSuccessState()) {
                // The placeholder list of two blank items is shared by both states while loading.
                val loadingNotifications = generateLoadingNotification()
                _notifications.value = NotificationsState.NotificationsLoading(loadingNotifications)
                _otherNotifications.value = NotificationsState.NotificationsLoading(loadingNotifications)
            }
            when (val result = getNotificationsUseCase.invoke(forceRefresh)) {
                is TaskResult.Success -> {
                    // An empty or null content list gives the Empty state. It leaves
                    // notificationsDynamicData and policies at the values from the last non-empty
                    // success.
                    if (!result.item.content.isNullOrEmpty()) {
                        notificationsDynamicData = result.item.data.orEmpty()
                        policies = result.item.policies.orEmpty()
                        _notifications.value = NotificationsState.NotificationsSuccess(result.item)
                    } else {
                        _notifications.value = NotificationsState.NotificationsEmpty()
                    }

                    // The other list is judged on its own, so the main list can be Empty while the
                    // other list is Success, or the reverse.
                    val otherContent = result.item.otherContent
                    if (!otherContent.isNullOrEmpty()) {
                        _otherNotifications.value = NotificationsState.NotificationsSuccess(otherContent)
                    } else {
                        _otherNotifications.value = NotificationsState.NotificationsEmpty()
                    }
                }
                is TaskResult.Failure -> {
                    // Both states are set only inside this handler. If it does not call the block,
                    // the states keep their previous value, which may still be the loading
                    // placeholders.
                    result.error.onHandledViewException {
                        _notifications.value = NotificationsState.NotificationsError(it)
                        _otherNotifications.value = NotificationsState.NotificationsError(it)
                    }
                }
            }
        }
    }

    /**
     * Loads the notifications for the notifications list. Does nothing if the list is already loaded
     * successfully, unless a refresh was requested or [forceRefresh] is set.
     *
     * @param forceRefresh Whether to perform a forced refresh or to return with the previous data.
     */
    fun getListNotifications(forceRefresh: Boolean = false) {
        // Popping consumes the flag, so a refresh request set by
        // requestFetchDashboardNotifications triggers one reload only.
        val shouldRefresh = refreshHandler.popRefreshFlag(NotificationsRefreshType.NOTIFICATIONS)

        if (!forceRefresh && !shouldRefresh && inSuccessState()) {
            return
        }
        // A pending refresh request upgrades this call to a forced load. It cancels any running
        // load and shows loading placeholders.
        getNotifications(forceRefresh = shouldRefresh || forceRefresh)
    }

    /**
     * @see [getNotifications]
     */
    fun getDashboardNotifications(forceRefresh: Boolean = false) {
        getNotifications(forceRefresh)
    }

    /**
     * Gets unread notifications count
     */
    fun getUnreadNotificationCount(): Int {
        // This is 0 unless the current state is Success. Only the main content is counted, not
        // otherContent.
        val notifications = (notifications.value as? NotificationsState.NotificationsSuccess)?.notifications?.content.orEmpty()
        return notifications.filter { !it.read }.size
    }

    /**
     * Obtains the first notification of the notifications list, to display this on the top of the notifications list.
     *
     * @return the displayed [Notification], or null if there are no notifications to display
     */
    fun getDisplayedNotification() =
        getNotificationsSuccessValue()?.content?.getOrNull(0)

    /**
     * Obtains the second notification of the notifications list, to display this on the hidden notification.
     *
     * @return the hidden [Notification], or null if there is no second notification
     */
    fun getDashboardHiddenNotification() =
        getNotificationsSuccessValue()?.content?.getOrNull(1)

    /**
     * Obtains the number of notifications in the notifications list, or 0 if there is no notifications list
     *
     * @return the number of notifications in the notifications list
     */
    fun getNumberOfNotifications() =
        getNotificationsSuccessValue()?.content.orEmpty().size

    /**
     * Obtains the notifications list wrapped in a [NotificationsState.NotificationsSuccess] instance if it currently exists,
     * otherwise, null if the notifications list / state does not exist.
     *
     * @return the [Notifications] instance from the [NotificationsState.NotificationsSuccess] instance
     */
    private fun getNotificationsSuccessValue() = (notifications.value as? NotificationsState.NotificationsSuccess)?.notifications

    // Placeholder items shown while the notifications are loading.
    internal fun generateLoadingNotification() = listOf(Notification(), Notification())

    /**
     * Obtains whether the dashboard notification animation should be played, consuming the flag.
     */
    fun getShouldPlayDashboardNotificationAnimation() =
        refreshHandler.popRefreshFlag(DashboardRefreshType.DASHBOARD_ANIMATIONS)

    /**
     * Obtains whether the user is in the error state for retrieving notifications.
     *
     * @return whether the user is in error state when retrieving notifications
     */
    fun inErrorState() = notifications.value is NotificationsState.NotificationsError

    /**
     * Obtains whether the notifications list has been successfully retrieved.
     *
     * @return whether the user is in success state when retrieving notifications
     */
    fun inSuccessState() = notifications.value is NotificationsState.NotificationsSuccess

    /**
     * Update the local list of notifications such that the given notifications which are displayed as
     * read in the view are marked as such and persisted to the local storage.
     */
    fun updateViewedNotifications(notifications: List<Notification>) {
        // The coroutine is tied to viewModelScope, so an update still running is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            viewNotificationUseCase(notifications)
        }
    }

    /**
     * Dismisses the given notification, tracks the dismissal and reloads the notifications.
     *
     * @param notification the notification to dismiss
     */
    fun updateDismissedNotification(notification: Notification) {
        // The dismissal runs in a separate coroutine that is not awaited, so the reload below can
        // start before the dismissal finishes.
        viewModelScope.launch {
            dismissNotificationUseCase(notification)
        }
        notification.tracking_event?.let {
            // notificationsScreen is lateinit and must be assigned before a notification with a
            // tracking event is dismissed, or this read throws
            // UninitializedPropertyAccessException.
            if (notificationsScreen == NotificationsScreen.DASHBOARD) {
                // The event name is the tracking event with a suffix. For example, "offer" becomes
                // "offer-dismissed".
                tracker.trackEvent(EventName("$it-dismissed"))
            } else {
                notificationListTracker.trackDismissedNotification(it)
            }
        }
        // This does not force a load. If a load is already running it returns at once. Otherwise
        // it reloads without showing placeholders when a success state is present.
        getNotifications(false)
    }

    /**
     * This only records the request. The fetch happens on the next getListNotifications call, or
     * on any load, which clears the flag.
     */
    fun requestFetchDashboardNotifications() {
        refreshHandler.setRefreshFlags(NotificationsRefreshType.NOTIFICATIONS)
    }

    // Notifications Tracking
    fun trackDashboardNotification() {
        // Nothing is tracked unless the state is Success with at least one notification.
        getDisplayedNotification()?.let { tracker.trackTrackableEntity(it) }
    }

    fun trackNotificationListView(viewName: NotificationListTracker.NotificationListViewName) {
        notificationListTracker.trackNotificationListView(viewName)
    }

    fun trackNotificationListEmptyOkTapped() {
        notificationListTracker.trackEvent(EventName.NOTIFICATION_LIST_EMPTY_OK)
    }

    fun trackNotificationListErrorViewOk(exception: AppException) {
        tracker.trackErrorViewOkEvent(exception)
    }

    fun trackNotificationListItems() {
        // Every notification in the main list is passed to the tracker, but only while the state
        // is Success.
        getNotificationsSuccessValue()?.content?.forEach { notificationListTracker.handleAction(it) }
    }
}
