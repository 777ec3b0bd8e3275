/*
 * Names two notification screens: a dashboard and a list.
 */
package au.com.welberia.customerapp.feature.notifications.domain.model

enum class NotificationsScreen {
    DASHBOARD,
    LIST
}
