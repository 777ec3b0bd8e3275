/*
 * Declares a lookup of one feature's details by its string id, with the result wrapped in
 * RewardResult.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.FeatureDetails

interface FeatureDetailRepository {
    suspend fun getFeatureDetails(featureId: String): RewardResult<FeatureDetails>
}
