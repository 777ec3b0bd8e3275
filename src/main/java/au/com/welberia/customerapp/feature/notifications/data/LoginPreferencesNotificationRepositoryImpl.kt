/*
 * Builds a locally defined notification card whose one app-link action opens the login preferences
 * screen. Its text comes from one of two string resources, chosen by whether fingerprint
 * authentication is supported, with the PIN digit count formatted in. The finished card is stored
 * in two fields and returned again until the computed text changes. Each call therefore recomputes
 * only the description before deciding whether to rebuild.
 */
package au.com.welberia.customerapp.feature.notifications.data

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionConfiguration
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.NotificationType
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.datamodels.tracking.TrackingEventType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.ui.login.fingerprint.IAGFingerprintManager
import nz.co.state.R

/**
 * Repository implementation for Login Preferences Notification.
 */
class LoginPreferencesNotificationRepositoryImpl(
    private val resourceHelper: ResourceHelper,
    private val applicationManager: ApplicationManager,
    private val iagFingerprintManager: IAGFingerprintManager
) : LoginPreferencesNotificationRepository {

    companion object {
        /**
         * The identifier list of every card built here holds only this value.
         */
        private const val APP_PREFERENCES_IDENTIFIER = "APP_PREFERENCES_IDENTIFIER"
    }

    /**
     * Last card built, returned as the same instance, so in-place edits to it carry over to later
     * calls.
     */
    private var cachedNotification: Notification? = null

    /**
     * Description the cached card was built with; it is written together with the card, so the
     * pair always agree.
     */
    private var cachedDescription: String? = null

    override fun getLoginPreferencesNotification(): Notification {
        // The built notification is reused while its description, which depends on fingerprint
        // support and PIN length, stays the same.
        val description = getDescription()
        // On the first call both fields are null and the description is non-null, so the card is
        // built. After that, a change in fingerprint support or pinDigits forces a rebuild.
        if (description == cachedDescription) cachedNotification?.let { return it }

        // The same actions back both action properties of the notification
        val actions = listOf(
            Action(
                tracking = Tracking(
                    TrackingEventType.EVENT,
                    EventName.LOGIN_PREF_NOTIFICATION_CARD_SETUP.name
                ),
                tracking_event = EventName.LOGIN_PREF_NOTIFICATION_CARD_SETUP.name,
                text = resourceHelper.getString(R.string.notification_message_local_preferences_button),
                configuration = ActionConfiguration(ActionScreenName.LOGIN_PREFERENCES),
                enabled = true,
                url = null,
                phoneNumber = null,
                _type = ActionType.APP_LINK,
                _actionDisplayType = ActionDisplayType.Primary.value
            )
        )

        // Priority is read from a string resource and parsed with toInt, which throws
        // NumberFormatException unless the resource is a plain integer. The actions property gets
        // its own mutable copy, while messageActions shares the original list.
        val notification = Notification(
            tracking = Tracking(
                TrackingEventType.EVENT,
                EventName.LOGIN_PREF_NOTIFICATION_CARD_VIEW.name
            ),
            tracking_event = EventName.LOGIN_PREF_NOTIFICATION_CARD_VIEW.name,
            identifiers = mutableListOf(APP_PREFERENCES_IDENTIFIER),
            text = description,
            title = resourceHelper.getString(R.string.notification_message_local_preferences_title),
            highlight = true,
            actions = actions.toMutableList(),
            messageActions = actions,
            priority = resourceHelper.getString(R.string.notification_login_pref_priority).toInt(),
            messageType = NotificationType.LoginPreferences,
            alertSize = AlertSize.Fixed
        )

        cachedNotification = notification
        cachedDescription = description

        return notification
    }

    /**
     * Both branches pass pinDigits as the format argument and differ only in resource ID, so a
     * change in fingerprint support changes the text and invalidates the cache.
     */
    private fun getDescription(): String =
        if (iagFingerprintManager.isFingerprintAuthSupported()) {
            resourceHelper.getString(
                R.string.notification_message_local_preferences_fingerprint_description,
                applicationManager.pinDigits
            )
        } else {
            resourceHelper.getString(
                R.string.notification_message_local_preferences_description,
                applicationManager.pinDigits
            )
        }
}
