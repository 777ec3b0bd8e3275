/*
 * Contract for fetching a single announcement by string id, suspending until a RewardResult wraps
 * the outcome.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

interface AemAnnouncementRepository {
    suspend fun getAnnouncement(id: String): RewardResult<AemAnnouncement>
}
