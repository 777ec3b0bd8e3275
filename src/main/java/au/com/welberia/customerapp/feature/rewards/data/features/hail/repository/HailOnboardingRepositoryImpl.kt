/*
 * Serves the Hail onboarding content and creates Hail subscriptions, wrapping each service
 * response in a RewardResult. Onboarding content is kept in an in-memory field once it loads
 * successfully. Later calls skip the service until clearCache or a forceRefresh call empties that
 * field. Both calls rethrow coroutine cancellation and pass every other exception to
 * handleException to build an error result.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.hail.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.hail.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscriptionRequest
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailAlertsContentService
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailFeatureSubscriptionService
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailOnboardingRepository
import java.util.concurrent.CancellationException

/**
 * Implementation of the HailOnboardingRepository. This repository is responsible for fetching
 * content specific to the onboarding experience of the Hail feature.
 */
class HailOnboardingRepositoryImpl internal constructor(
    private val hailContentService: HailAlertsContentService,
    private val hailFeatureSubscriptionService: HailFeatureSubscriptionService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : HailOnboardingRepository {
    /**
     * Only a Success result is stored here. Empty and error results are never kept, so the next
     * call tries the service again.
     */
    private var cache: RewardResult<HailOnboardingContent>? = null

    override fun clearCache() {
        cache = null
    }

    override suspend fun createNewSubscription(
        request: HailSubscriptionRequest,
    ): RewardResult<HailSubscription> {
        return try {
            withContext(ioDispatcher) {
                // The call runs on the IO dispatcher. The new subscription is not cached, so each
                // call reaches the service.
                RewardResult.Success(hailFeatureSubscriptionService.createNewHailSubscription(request).toDomainModel())
            }
        } catch (cancellationException: CancellationException) {
            // This is rethrown before the general catch so that a cancelled coroutine stops,
            // instead of being reported as an API error.
            throw cancellationException
        } catch (exception: Exception) {
            handleException<HailSubscription>(
                exception,
                NoRetryRewardsApiErrorCodes.subscribeToHail
            )
        }
    }

    override suspend fun getHailOnboardingContent(forceRefresh: Boolean): RewardResult<HailOnboardingContent> {
        // Clearing the field first means the cache check below never returns early, and the
        // service is always called.
        if (forceRefresh) {
            cache = null
        }

        // The field is read into a local once, so the null check and the return use the same
        // value.
        val currentCache = cache
        if (currentCache != null) {
            return currentCache
        }

        return try {
            // When the mapping yields null, the call returns Empty and leaves the cache unset, so
            // the next call asks the service again.
            hailContentService.getOnboardingContent().toDomainModel()?.let { hailOnboardingContent ->
                val result = RewardResult.Success(hailOnboardingContent)
                cache = result
                result
            } ?: run { RewardResult.Empty() }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            // Unlike createNewSubscription, no NoRetryRewardsApiErrorCodes list is passed here.
            handleException<HailOnboardingContent>(exception)
        }
    }
}
