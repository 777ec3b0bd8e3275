/*
 * Defines the source from which hail alert details are loaded, wrapped in a RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailAlertDetails

interface HailAlertDetailsRepository {

    suspend fun getHailAlertsDetails(): RewardResult<HailAlertDetails>
}
