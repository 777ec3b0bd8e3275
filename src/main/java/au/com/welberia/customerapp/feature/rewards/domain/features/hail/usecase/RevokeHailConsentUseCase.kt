/*
 * Revokes hail consent by sending a REVOKED status to the consent repository. It returns the
 * update outcome as a RewardResult, and handleException converts any exception into that result.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.ConsentStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailConsentRepository

class RevokeHailConsentUseCase(
    private val hailConsentRepository: HailConsentRepository
) {
    suspend operator fun invoke(): RewardResult<UpdateConsentResult> {
        return try {
            // The status is fixed here, and no parameter lets a caller pick another ConsentStatus,
            // so this use case can only revoke.
            val status = ConsentStatus.REVOKED
            hailConsentRepository.updateHailConsent(status)
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
