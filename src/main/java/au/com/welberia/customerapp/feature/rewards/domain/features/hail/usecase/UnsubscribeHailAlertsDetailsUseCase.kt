/*
 * Fetches the details for unsubscribing from hail alerts through ManageHailAlertsRepository. Any
 * thrown Exception is turned into a RewardResult by handleException, so callers get a value
 * instead of a crash.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

class UnsubscribeHailAlertsDetailsUseCase(private val manageHailAlertsRepository: ManageHailAlertsRepository) {

    suspend operator fun invoke(): RewardResult<UnsubscribeHailAlertsDetails> =
        try {
            // On success the repository's RewardResult is returned unchanged.
            manageHailAlertsRepository.getUnsubscribeHailAlertsDetails()
        } catch (exception: Exception) {
            exception.handleException()
        }
}
