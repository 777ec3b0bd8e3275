/*
 * Defines loading of the hail Feature. forceRefresh defaults to false, and implementing classes
 * inherit this default and cannot redeclare it.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature

interface HailFeatureRepository {

    suspend fun getHailFeature(forceRefresh: Boolean = false): RewardResult<Feature>
}
