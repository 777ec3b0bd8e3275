/*
 * Decides whether to offer the push notification prompt. It checks device support, the system
 * notification setting, a stored acceptance flag and a flag passed in at construction.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class ShouldShowPushNotificationDialogUseCase(
    private val appSettings: AppSettings,
    private val pushNotificationManager: PushNotificationManager,
    private val shouldDialogBeShownByApiVersion: Boolean
) {
    operator fun invoke(): Boolean {
        // The checks short-circuit in this order, so a later one runs only if the earlier ones
        // pass. Any false result means no dialog.
        return pushNotificationManager.isPushNotificationsSupported()
                && pushNotificationManager.isSystemNotificationSettingEnabled()
                && !appSettings.isPushNotificationSettingsPromptAccepted()
                && shouldDialogBeShownByApiVersion
    }
}
