/*
 * Decides whether to show upgrade onboarding to a user who already finished onboarding. Each
 * missing precondition returns false early, and AppVersionInfo does the version parsing and
 * comparison.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import au.com.welberia.customerapp.util.AppVersionInfo

class OnBoardingUpgradeShouldShowUseCase(private val currentAppVersionName: String, private val onBoardingRepository: OnBoardingRepository) {
    /**
     * Acts both as the floor for the current app version and as the source of the major number
     * that the recorded version is compared against.
     */
    private val minimumVersionToShowUpgradeOnBoarding = "6.0.0"

    fun shouldShowUpgradeOnBoarding(): Boolean {
        if (!onBoardingRepository.isOnboardingComplete) {
            return false
        }

        // Without a recorded version there is nothing to compare, so the screen is not shown.
        val lastVersionOnBoardingShown = onBoardingRepository.lastVersionOnBoardingShown ?: return false
        val onBoardingVersion = AppVersionInfo.parse(lastVersionOnBoardingShown)

        val currentVersion = AppVersionInfo.parse(currentAppVersionName)
        // If the running app is below the minimum, upgrade onboarding never shows, whatever
        // version was recorded.
        if (!currentVersion.isAtLeast(minimumVersionToShowUpgradeOnBoarding)) {
            return false
        }

        val minimumVersionLargerVersion = AppVersionInfo.parse(minimumVersionToShowUpgradeOnBoarding)

        // Only the major parts are compared. With a minimum of 6.0.0, a recorded major below 6
        // gives true, and a recorded 6.x gives false.
        return onBoardingVersion.isMajorVersionLessThan(minimumVersionLargerVersion.majorVersion)
    }
}
