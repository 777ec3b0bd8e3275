/*
 * Decides whether post-login onboarding should show. It needs a configured version that the
 * current version equals, plus a stored shown version that the current version exceeds.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.util.AppVersionInfo

class PostLoginOnBoardingUpgradeShouldShowUseCase(
    private val appSettings: AppSettings,
    private val currentVersion: String,
    private val minVersionPostLoginOnboarding: String?,
) {

    operator fun invoke(): Boolean {
        // A null or blank configured version turns the feature off.
        if (minVersionPostLoginOnboarding.isNullOrBlank()) return false
        // With no stored version there is nothing to compare against, so the result is false.
        val postOnBoardingVersionShown = appSettings.getPostLoginOnboardingVersion() ?: return false
        // This local parsed value shadows the constructor's string for the rest of the method.
        val currentVersion = AppVersionInfo.parse(currentVersion)
        return currentVersion.isEqualTo(minVersionPostLoginOnboarding) &&
            currentVersion.isGreaterThan(postOnBoardingVersionShown)
    }
}
