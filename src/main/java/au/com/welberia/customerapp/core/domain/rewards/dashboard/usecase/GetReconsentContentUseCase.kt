/*
 * Fetches the reconsent announcement by passing one fixed announcement id to the announcement
 * repository and returning its RewardResult unchanged; unlike the onboarding use case, this class
 * is public rather than internal.
 */
package au.com.welberia.customerapp.core.domain.rewards.dashboard.usecase

import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemAnnouncementRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

class GetReconsentContentUseCase(
    private val aemAnnouncementRepository: AemAnnouncementRepository,
) {

    private val reconsentContentAnnouncementId: String = "ANNOUNCE-RECONSENT-01"

    suspend operator fun invoke(): RewardResult<AemAnnouncement> {
        return aemAnnouncementRepository.getAnnouncement(reconsentContentAnnouncementId)
    }
}
