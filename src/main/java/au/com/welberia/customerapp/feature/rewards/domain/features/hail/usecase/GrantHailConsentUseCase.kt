/*
 * Marks hail consent as granted by passing ConsentStatus.GRANTED to the repository and returns its
 * update result. It takes no arguments, so it can only grant consent, never revoke it.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.ConsentStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailConsentRepository

class GrantHailConsentUseCase(
    private val hailConsentRepository: HailConsentRepository,
) {
    suspend operator fun invoke(): RewardResult<UpdateConsentResult> =
        try {
            hailConsentRepository.updateHailConsent(ConsentStatus.GRANTED)
        } catch (e: Exception) {
            // An exception thrown during the update is turned into a result by handleException.
            handleException(e)
        }
}
