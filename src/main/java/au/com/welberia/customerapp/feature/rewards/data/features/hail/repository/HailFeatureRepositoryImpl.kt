/*
 * Looks up the Hail entry in the shared feature list. getHailFeature asks FeaturesRepository for
 * every feature on the IO dispatcher, maps the response to domain models and returns the one whose
 * id equals FeaturesFilter.HAIL.value. Any failure along the way becomes an error result.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.hail.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.feature.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.feature.rewards.data.features.FeaturesFilter
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailFeatureRepository
import au.com.welberia.customerapp.feature.rewards.domain.features.repository.FeaturesRepository

/**
 * Picks the Hail feature out of the full list of Features.
 */
class HailFeatureRepositoryImpl(
    private val featuresRepository: FeaturesRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HailFeatureRepository {

    override suspend fun getHailFeature(forceRefresh: Boolean): RewardResult<Feature> {
        return try {
            withContext(ioDispatcher) {
                // forceRefresh is passed straight through, so any caching decision rests with
                // FeaturesRepository rather than this class.
                val featureList = featuresRepository.getFeatures(forceRefresh).toDomainModel()
                // first throws NoSuchElementException when no entry carries the Hail id, so a
                // missing Hail feature reaches the catch below as an error rather than returning
                // Empty.
                val hailFeature = featureList.featuresList.first { feature ->
                                feature.id == FeaturesFilter.HAIL.value
                }
                RewardResult.Success(hailFeature)
            }
        } catch (exception: Exception) {
            // Failures from the fetch, the mapping or the missing Hail entry all become a result
            // here, tagged with the feature-list error codes.
            handleException<Feature>(
                exception,
                NoRetryRewardsApiErrorCodes.getListOfFeatures
            )
        }
    }
}
