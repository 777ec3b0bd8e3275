/*
 * Reads and updates hail consent through ConsentService, running each call on ioDispatcher. Each
 * service response is mapped to a domain model and wrapped in RewardResult.Success. Errors are
 * converted by handleException: the read rethrows cancellation first, while the update also passes
 * NoRetryRewardsApiErrorCodes.updateWeatherConsent along.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.hail.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.rewards.consent.UpdateConsentRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.ConsentStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult
import au.com.welberia.customerapp.feature.rewards.data.registration.ConsentService
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.HailConsentRepository
import java.util.concurrent.CancellationException

/**
 * Holds no state besides the service and the dispatcher, so both methods can be called in any
 * order.
 */
class HailConsentRepositoryImpl(
    private val consentService: ConsentService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : HailConsentRepository {
    /**
     * Fetches the hail consent and wraps its domain model in Success. Cancellation is rethrown to
     * the caller; other exceptions go through handleException.
     */
    override suspend fun getHailConsent(): RewardResult<DynamicData> {
        return try {
            withContext(ioDispatcher) {
                val consentDto = consentService.getHailConsents()
                val consentDm = consentDto.toDomainModel()
                RewardResult.Success(consentDm)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e)
        }
    }

    override suspend fun updateHailConsent(consentStatus: ConsentStatus): RewardResult<UpdateConsentResult> {
        return try {
            withContext(ioDispatcher) {
                // The request carries the enum constant's name string, not its ordinal.
                val consentDto = UpdateConsentRequest(consentStatus.name)
                val dmResult = consentService.updateWeatherAlertsConsents(consentDto).toDomainModel()
                RewardResult.Success(dmResult)
            }
        } catch (e: Exception) {
            // Unlike the read, cancellation is not rethrown here, so it reaches handleException
            // together with the update-specific error code value.
            handleException(e, NoRetryRewardsApiErrorCodes.updateWeatherConsent)
        }
    }
}
