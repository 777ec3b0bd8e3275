/*
 * Fetches hail alert details from the repository. Any exception thrown during that call goes to
 * handleException, so the caller always gets a RewardResult back instead of a thrown exception.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailAlertDetails
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailAlertDetailsRepository

class HailAlertDetailsUseCase(
    private val hailAlertDetailsRepository: HailAlertDetailsRepository
) {
    suspend operator fun invoke(): RewardResult<HailAlertDetails> {
        return try {
            hailAlertDetailsRepository.getHailAlertsDetails()
        } catch (e: Exception) {
            handleException(e)
        }
    }
}
