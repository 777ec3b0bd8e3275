/*
 * Wipes all shared preferences for the user while keeping onboarding progress. The three
 * onboarding values are read before clearSharedPreferences, since clearing first would lose them,
 * and then written back. The feature onboarding version is only restored when one was stored, so a
 * null value stays absent.
 */
package au.com.welberia.customerapp.feature.login.commonauth.domain.impl

import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetUserUseCase
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class ResetUserUseCaseImpl(
    private val appSettings: AppSettings
) : ResetUserUseCase {
    override fun resetUser() {
        val featureOnBoardingLastVersion = appSettings.getFeatureOnBoardingLastVersion()
        val isOldAppOnBoardingComplete = appSettings.isOldAppOnboardingComplete()
        val isOnBoardingComplete = appSettings.isOnboardingComplete
        appSettings.clearSharedPreferences()
        if (featureOnBoardingLastVersion != null) {
            appSettings.setFeatureOnBoardingLastVersion(featureOnBoardingLastVersion)
        }
        appSettings.setOldAppOnBoardingComplete(isOldAppOnBoardingComplete)
        appSettings.isOnboardingComplete = isOnBoardingComplete
    }
}
