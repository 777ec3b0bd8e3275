/*
 * Kinds of notification the repository builds locally; there is only one.
 */
package au.com.welberia.customerapp.feature.notifications.domain.repository

enum class LocalNotificationType {
    LOGIN_PREFERENCES,
    ;

}
