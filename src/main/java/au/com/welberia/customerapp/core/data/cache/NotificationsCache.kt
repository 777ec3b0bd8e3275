/*
 * Keeps notifications in memory; the value is null until a caller assigns it.
 */
package au.com.welberia.customerapp.core.data.cache

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications

class NotificationsCache {
    var notifications: Notifications? = null
}
