/*
 * Fetches the features list and keeps the last successful response in memory. Later calls reuse it
 * until clearCache or a forced refresh resets it.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.repository

import au.com.welberia.customerapp.core.datamodels.rewards.feature.DataFeatures
import au.com.welberia.customerapp.feature.rewards.data.features.service.FeaturesService
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeaturesRepositoryImpl internal constructor(
    private val featuresService: FeaturesService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeaturesRepository {

    /**
     * Null means nothing is cached.
     */
    private var featuresCache: DataFeatures? = null

    override fun clearCache() {
        featuresCache = null
    }

    /**
     * With forceRefresh the cache is nulled first, so the elvis branch always fetches. Otherwise a
     * cached value returns without a service call. An exception from the service propagates, and
     * the cache is not written.
     */
    override suspend fun getFeatures(forceRefresh: Boolean): DataFeatures {
        return if (forceRefresh) {
            featuresCache = null
            featuresCache
        } else {
            featuresCache
        } ?: withContext(ioDispatcher) {
            featuresService.getFeatures()
                .also { dataFeatures ->
                    featuresCache = dataFeatures
                }
        }
    }

}
