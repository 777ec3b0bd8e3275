/*
 * Notification kinds; Notification defaults to Service when none is given.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.notification

enum class NotificationType {
    LoginPreferences,
    NotificationPreferences,
    Service;
}
