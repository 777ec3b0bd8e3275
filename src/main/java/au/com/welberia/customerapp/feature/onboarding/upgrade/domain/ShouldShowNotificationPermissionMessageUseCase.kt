/*
 * Shows the notification permission message only when the injected API-version flag is true and
 * settings do not yet record a permission request.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class ShouldShowNotificationPermissionMessageUseCase(
    private val appSettings: AppSettings,
    private val shouldMessageBeShownByApiVersion: Boolean,
) {

    operator fun invoke(): Boolean {
        return shouldMessageBeShownByApiVersion && !appSettings.isRuntimeNotificationPermissionRequested
    }
}
