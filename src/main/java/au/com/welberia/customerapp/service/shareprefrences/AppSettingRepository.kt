/*
 * Declares the settings contract for notification tracking and login-screen flags; AppSettings
 * below implements it over shared preferences, and only the viewed-notifications getter may return
 * null.
 */
package au.com.welberia.customerapp.service.shareprefrences

interface AppSettingRepository {

    /**
     * Get all dismissed notifications.
     */
    fun getDismissedNotifications(): Set<String>
    fun updateDismissedNotification(notificationIdentifiers: List<String>)

    fun getViewedNotifications(): Set<String>?
    fun updateViewedNotifications(notificationIdentifiers: Set<String>)

    fun isShowCachedUserNameOnPreLogin(): Boolean

    fun isPreferredLoginMethodSet(): Boolean

    fun isLoginPreferencesMessageDismissed(): Boolean
}
