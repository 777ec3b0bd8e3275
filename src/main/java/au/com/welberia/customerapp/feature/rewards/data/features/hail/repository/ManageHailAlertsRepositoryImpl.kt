/*
 * Wraps two remote services for hail alerts in RewardResult values: a subscription service that
 * reads, updates or deletes one subscription picked by feature id and subscription id, and a
 * content service that loads the data for the manage and unsubscribe screens. Each method runs its
 * service call and model conversion inside withContext on the injected dispatcher. Any Exception
 * thrown there reaches the catch, where handleException turns it into the returned result.
 * Subscription calls pass their own NoRetryRewardsApiErrorCodes entry, while content calls pass
 * none. No state is kept between calls, so the methods need no order.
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
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UpdateSubscriptionRequest
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailAlertsContentService
import au.com.welberia.customerapp.feature.rewards.data.features.service.hail.HailFeatureSubscriptionService
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.ManageHailAlertsRepository

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can pass another one in its place.
 */
internal class ManageHailAlertsRepositoryImpl(
    private val hailFeatureSubscriptionService: HailFeatureSubscriptionService,
    private val hailAlertsContentService: HailAlertsContentService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ManageHailAlertsRepository {
    override suspend fun deleteHailAlertsSubscription(hailFeatureId: Int, hailSubscriptionId: Int): RewardResult<Unit> {
        return try {
            withContext(ioDispatcher) {
                hailFeatureSubscriptionService.deleteHailAlertsSubscription(hailFeatureId, hailSubscriptionId)

                // Success is reached only when the delete call returns without throwing, so any
                // failure goes to the catch instead.
                return@withContext RewardResult.Success(Unit)
            }
        } catch (exception: Exception) {
            // The delete-specific error codes go to handleException so it can shape the error for
            // this call.
            exception.handleException(NoRetryRewardsApiErrorCodes.deleteHailFeatureSubscription)
        }
    }

    override suspend fun getHailFeatureSubscription(
        hailFeatureId: Int,
        hailSubscriptionId: Int
    ): RewardResult<HailFeatureSubscription> {
        return try {
            withContext(ioDispatcher) {
                val response = hailFeatureSubscriptionService.getHailFeatureSubscription(
                    hailFeatureId,
                    hailSubscriptionId
                )

                // The conversion runs inside withContext, so it happens on the same dispatcher,
                // and any exception it throws is caught like a service failure.
                return@withContext RewardResult.Success(response.toDomainModel())
            }
        } catch (exception: Exception) {
            exception.handleException(NoRetryRewardsApiErrorCodes.getHailFeatureSubscription)
        }
    }

    override suspend fun getManageHailAlertsDetails(): RewardResult<ManageHailAlertsDetails> {
        return try {
            withContext(ioDispatcher) {
                val response = hailAlertsContentService.getManageHailAlertsData()

                val responseDomainModel = response.toDomainModel()

                // A null conversion gives Empty here, not an error, unlike the unsubscribe content
                // below.
                if (responseDomainModel != null) {
                    return@withContext RewardResult.Success(responseDomainModel)
                } else {
                    return@withContext RewardResult.Empty()
                }
            }
        } catch (exception: Exception) {
            // Content calls pass no error codes, unlike the subscription calls.
            exception.handleException()
        }
    }

    override suspend fun getUnsubscribeHailAlertsDetails(): RewardResult<UnsubscribeHailAlertsDetails> {
        return try {
            withContext(ioDispatcher) {
                val response = hailAlertsContentService.getUnsubscribeHailAlertsData()

                val responseDomainModel = response.toDomainModel()

                // A null conversion counts as a failure here. It yields an Error with
                // UnknownApiException instead of Empty.
                if (responseDomainModel != null) {
                    return@withContext RewardResult.Success(responseDomainModel)
                } else {
                    val error = ApiException.UnknownApiException()
                    return@withContext RewardResult.Error(error)
                }
            }
        } catch (exception: Exception) {
            exception.handleException()
        }
    }
    override suspend fun updateHailFeatureSubscription(
        hailFeatureId: Int,
        hailSubscriptionId: Int,
        updateSubscriptionRequest: UpdateSubscriptionRequest
    ): RewardResult<Unit> {

        return try {
            withContext(ioDispatcher) {
                hailFeatureSubscriptionService.updateHailFeatureSubscription(
                    hailFeatureId,
                    hailSubscriptionId,
                    updateSubscriptionRequest
                )

                // As with delete, Unit marks success only after the update call returns normally.
                return@withContext RewardResult.Success(Unit)
            }
        } catch (exception: Exception) {
            // This uses the update-specific entry, which is a different one from those used by the
            // get and delete calls.
            exception.handleException(NoRetryRewardsApiErrorCodes.updateHailFeatureSubscription)
        }
    }
}
