/*
 * Fetches rewards challenge data from two services and returns it as RewardResult values, turning
 * failures into error results through handleException instead of throwing them. Each theme or
 * challenge-detail lookup takes the first item of the AEM response and maps it to a domain model;
 * all but getAemTheme then pass it through aemResourceTransformer. The themes-and-challenges list
 * lives in a shared CachedDataFlow, which getChallengesList refills when needed and then streams.
 * updateChallenge writes through challengesService and then forces that list to refresh. Service
 * work runs on ioDispatcher.
 */
package au.com.welberia.customerapp.feature.rewards.data.challenges.repository

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.UpdateChallengeRequest
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.UpdateChallenge
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.AemChallengesService
import au.com.welberia.customerapp.feature.rewards.data.challenges.service.ChallengesService
import au.com.welberia.customerapp.feature.rewards.domain.challenges.repository.ChallengesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.CancellationException

/**
 * Implementation of [ChallengesRepository].
 */
class ChallengesRepositoryImpl constructor(
    private val aemChallengesService: AemChallengesService,
    private val aemResourceTransformer: AemResourceTransformer,
    private val challengesService: ChallengesService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val themesAndChallengesCache: CachedDataFlow<RewardResult<List<ThemeAndChallengesItem>>>
) : ChallengesRepository {

    /**
     * Empties the shared list cache, so the next getChallengesList call fetches again.
     */
    override fun clearCache() {
        themesAndChallengesCache.clear()
    }

    override suspend fun getAemTheme(themeId: String): RewardResult<AemTheme> {
        return try {
            withContext(ioDispatcher) {
                // An empty items list makes first() throw NoSuchElementException, which the catch
                // below turns into an error result.
                val theme = aemChallengesService.getAemTheme(themeId)
                    .data
                    .list
                    .items
                    .first()
                    .toDomainModel()
                RewardResult.Success(theme)
            }
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override suspend fun getAemThemeNoRedemption(themeId: String): RewardResult<AemThemeNoRedemption> {
        return try {
            withContext(ioDispatcher) {
                val theme = aemChallengesService.getAemThemeNoRedemption(themeId)
                    .data
                    .list
                    .items
                    .first()
                    .toDomainModel()
                    .let {
                        // Unlike getAemTheme, this result is passed through the resource
                        // transformer before it is wrapped.
                        aemResourceTransformer.transformAemTheme(it)
                    }
                RewardResult.Success(theme)
            }
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override fun getChallengeDetails(sku: String): Flow<RewardResult<ChallengeDetails>> =
        flow {
            // The exception is caught inside the flow block, so the flow emits one error result
            // instead of failing its collector.
            val result = try {
                val challengeDetails = aemChallengesService.getChallengeDetails(sku)
                    .data
                    .list
                    .items
                    .first()
                    .toDomainModel()
                    .let {
                        aemResourceTransformer.transformChallengeDetails(it)
                    }

                RewardResult.Success(challengeDetails)
            } catch (exception: Exception) {
                handleException(exception)
            }
            emit(result)
        }.flowOn(ioDispatcher)

    /**
     * Subscribers see the cached value and any later cache updates. They do not see the fetch
     * result directly.
     */
    override fun getChallengesList(forceRefresh: Boolean): Flow<RewardResult<List<ThemeAndChallengesItem>>> {
        return flow {
            // Refetch if forced, if the cache is empty, or if its current value is an error. For
            // example, with forceRefresh false and a cached error, this is true. A null cached
            // value counts as not an error. Short-circuiting means data.first() is read only when
            // isDataAvailable() is true.
            val cacheNeedsUpdate =
                forceRefresh || !themesAndChallengesCache.isDataAvailable() || themesAndChallengesCache.data.first()?.isError == true
            if (cacheNeedsUpdate) {
                try {
                    withContext(ioDispatcher) {
                        val response = challengesService.getChallengeList()
                            .toDomainModel().let {
                                aemResourceTransformer.transformThemeAndChallengesList(it)
                            }
                        themesAndChallengesCache.updateData(RewardResult.Success(response))
                    }
                } catch (exception: Exception) {
                    // A failed fetch replaces the cached value with the error, so the next call
                    // without force sees isError and retries.
                    themesAndChallengesCache.updateData(handleException(exception))
                }
            }
            // Null cache values are skipped. The collector keeps receiving whatever updateData
            // stores later, including updates made by other callers.
            emitAll(themesAndChallengesCache.data.filterNotNull())
        }.flowOn(ioDispatcher)
    }

    override suspend fun updateChallenge(request: UpdateChallengeRequest): RewardResult<UpdateChallenge> {
        return try {
            withContext(ioDispatcher) {
                val updateChallenge = challengesService.updateChallenge(request)
                    .toDomainModel()
                // Forces a list refetch and waits for one non-null cache value, then stops
                // collecting. A failed refetch is stored in the cache by getChallengesList and
                // does not throw here, so the update still returns Success.
                getChallengesList(true).first()
                RewardResult.Success(updateChallenge)
            }
        } catch (exception: Exception) {
            // On the JVM, coroutine cancellation is this CancellationException type. Cancelling
            // during the update or its refresh empties the cache. Other exceptions leave the cache
            // as it is.
            when(exception) {
                is CancellationException -> {
                    themesAndChallengesCache.clear()
                }
                else -> {}
            }
            // Both cases end here: the caught exception becomes the returned error result.
            handleException(exception)
        }
    }
}
