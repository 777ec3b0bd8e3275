/*
 * Declares loading DataFeatures, with an option to force a refresh, plus clearing a cache.
 */
package au.com.welberia.customerapp.feature.rewards.domain.features.repository

import au.com.welberia.customerapp.core.datamodels.rewards.feature.DataFeatures

interface FeaturesRepository {
    suspend fun getFeatures(forceRefresh: Boolean = false): DataFeatures

    fun clearCache()
}
