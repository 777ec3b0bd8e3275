/*
 * Sets the runtime notification permission requested flag in app settings to true, so the request
 * is remembered.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class RegisterOnBoardingNotificationPermissionRequestedUseCase(private val appSettings: AppSettings) {
    operator fun invoke() {
        appSettings.setRuntimeNotificationPermissionRequested(true)
    }
}
