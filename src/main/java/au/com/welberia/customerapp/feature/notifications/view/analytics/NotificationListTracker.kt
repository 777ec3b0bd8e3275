/*
 * Rewrites notification tracking names so they carry the notification list prefix instead of a
 * dashboard prefix, then passes them, along with list view names and contact actions, to the
 * inherited TrackingHandler methods. handleAction is the entry point for entity actions. For a
 * trackable entity it sends a copy of its tracking object with the renamed value, and it passes
 * any contact_action to trackAction. Dismissals take a raw event name and gain a -dismissed
 * suffix.
 */
package au.com.welberia.customerapp.feature.notifications.view.analytics

import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity
import au.com.welberia.customerapp.core.datamodels.tracking.TrackableEntity
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler

class NotificationListTracker : TrackingHandler() {

    private var notificationListPrefix : String = "notifications-list"
    private var notificationDashboardPrefix : String = "dashboard-notification"
    private var notificationEventDashboardPrefix : String = "dashboard-notifications"
    private var dismissedSuffix = "-dismissed"

    enum class NotificationListViewName {
        NOTIFICATION_LIST,
        NOTIFICATION_LIST_ERROR,
        NOTIFICATION_LIST_EMPTY
    }
    /**
     * The plural dashboard prefix is checked first because the singular one is a prefix of it. In
     * the reverse order, dashboard-notifications-x would match the singular branch and become
     * notifications-lists-x. For example, dashboard-notification-promo becomes
     * notifications-list-promo. Names with neither prefix pass through unchanged, and a null or
     * empty name gives null.
     */
    private fun changeDashboardPrefixToListPrefix(trackingName: String?): String? {
        if (trackingName.isNullOrEmpty()) {
            return null
        }
        return when {
            trackingName.startsWith(notificationEventDashboardPrefix) -> {
                trackingName.replace(notificationEventDashboardPrefix, notificationListPrefix)
            }
            trackingName.startsWith(notificationDashboardPrefix) -> {
                trackingName.replace(
                    notificationDashboardPrefix,
                    notificationListPrefix
                )
            }
            else -> {
                trackingName
            }
        }
    }

    private fun trackNotification(trackableEntity: TrackableEntity?) {
        // A missing or empty tracking value yields null, so nothing is sent for that entity.
        val listEventName = changeDashboardPrefixToListPrefix(trackableEntity?.tracking?.value)
        listEventName?.let {
            processTrackingObject(trackableEntity?.tracking?.copy(value = it))
        }

    }

    fun trackDismissedNotification(messageTrackingEventName : String){
        // An empty name returns without tracking. Otherwise, for example,
        // dashboard-notifications-bill becomes notifications-list-bill-dismissed.
        val listEvent = changeDashboardPrefixToListPrefix(messageTrackingEventName)?.plus(dismissedSuffix) ?: return
        trackEvent(listEvent)
    }
    fun trackNotificationListView(viewName : NotificationListViewName){
        when (viewName) {
            NotificationListViewName.NOTIFICATION_LIST -> trackView(ViewName.NOTIFICATION_LIST)
            NotificationListViewName.NOTIFICATION_LIST_ERROR -> trackView(ViewName.NOTIFICATION_LIST_ERROR)
            NotificationListViewName.NOTIFICATION_LIST_EMPTY -> trackView(ViewName.NOTIFICATION_LIST_EMPTY)
        }
    }



    override  fun handleAction(genericEntity: GenericEntity?) {
        if(genericEntity is TrackableEntity){
            trackNotification(genericEntity)
        }
        genericEntity?.contact_action?.let {
            trackAction(it)
        }
    }
}
