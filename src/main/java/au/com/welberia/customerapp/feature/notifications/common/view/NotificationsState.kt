/*
 * Closed set of notifications screen states: success with data, empty, loading with a list, or
 * error. The `out T` parameter lets a state be used as a state of any supertype.
 */
package au.com.welberia.customerapp.feature.notifications.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

sealed class NotificationsState<out T> {

    data class NotificationsSuccess<T>(val notifications: T) : NotificationsState<T>()

    /**
     * Empty is not a data class, so two Empty instances are never equal to each other.
     */
    class NotificationsEmpty<T> : NotificationsState<T>()

    class NotificationsLoading<T>(
        val loadingNotifications: List<Notification>
    ) : NotificationsState<T>()

    data class NotificationsError<T>(val exception: AppException) : NotificationsState<T>()
}
