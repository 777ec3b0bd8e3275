/*
 * Fetches the onboarding information screen by always asking the information-screen repository for
 * one hard-coded id and returning its RewardResult untouched; it takes no input, so every call
 * passes the same id.
 */
package au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase

import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemInformationScreenRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

internal class GetOnboardingContentUseCase(
    private val aemInformationScreenRepository: AemInformationScreenRepository,
) {

    private val onboardingInformationScreenId: String = "INFOSCREEN-ONBOARDING-01"

    suspend operator fun invoke(): RewardResult<AemInformationScreen> {
        return aemInformationScreenRepository.getInformationScreen(onboardingInformationScreenId)
    }
}
