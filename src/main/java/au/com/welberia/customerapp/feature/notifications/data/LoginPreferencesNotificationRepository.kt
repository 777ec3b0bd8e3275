/*
 * Declares the source of the single notification card used to set up login preferences.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

/**
 * Repository for Login Preferences Notification.
 */
interface LoginPreferencesNotificationRepository {
    fun getLoginPreferencesNotification(): Notification
}
