/*
 * Fetches the details of one feature by id. The service call and its mapping to the domain model
 * run on the injected dispatcher, and the mapped value is wrapped in a success result. Any
 * exception from the call or the mapping is caught, and handleException turns it into the returned
 * result, so callers get a RewardResult rather than a thrown error.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.repository

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.feature.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.FeatureDetails
import au.com.welberia.customerapp.feature.rewards.data.features.service.FeatureDetailsService
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeatureDetailRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureDetailRepositoryImpl internal constructor(
    private val featureDetailsService: FeatureDetailsService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : FeatureDetailRepository {

    override suspend fun getFeatureDetails(featureId: String): RewardResult<FeatureDetails> {
        return try {
            // The dispatcher comes from the constructor and defaults to Dispatchers.IO. The caller
            // suspends while the network call and mapping run there, then resumes with the result.
            withContext(ioDispatcher) {
                val result =
                    featureDetailsService.getFeatureDetails(featureId)
                        .toDomainModel()
                RewardResult.Success(result)
            }
        } catch (exception: Exception) {
            // Only the exception is passed here, with no endpoint-specific error codes.
            handleException(exception)
        }
    }
}
