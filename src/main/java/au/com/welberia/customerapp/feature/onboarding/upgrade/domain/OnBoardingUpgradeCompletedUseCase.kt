/*
 * Marks upgrade onboarding as completed by passing the version name given at construction to the
 * shared onboarding repository.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.domain

import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository

class OnBoardingUpgradeCompletedUseCase(private val currentAppVersionName: String, private val onBoardingRepository: OnBoardingRepository) {
    fun setOnBoardingCompleted() {
        onBoardingRepository.setOnBoardingCompleted(currentAppVersionName)
    }
}
