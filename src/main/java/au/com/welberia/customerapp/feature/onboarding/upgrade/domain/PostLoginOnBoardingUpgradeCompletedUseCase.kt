/*
 * Records in app settings, when invoked, that post-login onboarding was shown for the version
 * given at construction.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class PostLoginOnBoardingUpgradeCompletedUseCase(
    private val appSettings: AppSettings,
    private val currentVersion: String,
) {

    operator fun invoke() {
        appSettings.setPostLoginOnBoardingVersion(currentVersion)
    }
}
