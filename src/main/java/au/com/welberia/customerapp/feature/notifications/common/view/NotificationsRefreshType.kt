/*
 * Declares notifications as one refresh type recognised by RefreshHandler.
 */
package au.com.welberia.customerapp.feature.notifications.common.view

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class NotificationsRefreshType : RefreshHandler.RefreshType {
    NOTIFICATIONS
}
