/*
 * Implements ConsentRepository over ConsentService, running each network call on an injectable
 * dispatcher that defaults to IO and wrapping outcomes in RewardResult. Each method puts
 * withContext inside try, so an Exception thrown by the service on that dispatcher is caught here
 * and passed to handleException instead of propagating. Both the content read and the reconsent
 * check go through the same getConsents call.
 */
package au.com.welberia.customerapp.feature.rewards.data.consent

import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.rewards.consent.ConsentStatusResponse
import au.com.welberia.customerapp.core.datamodels.rewards.consent.UpdateConsentRequest
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.data.registration.ConsentService
import au.com.welberia.customerapp.feature.rewards.domain.consent.ConsentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsentRepositoryImpl(
    private val consentService: ConsentService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConsentRepository {

    override suspend fun getConsentsContent(): RewardResult<DynamicData> {
        return try {
            withContext(ioDispatcher) {
                RewardResult.Success(consentService.getConsents().toDomainModel())
            }
        } catch (exception: Exception) {
            handleException(exception)
        }
    }

    override suspend fun grantConsents(): RewardResult<Unit> =
        try {
            withContext(ioDispatcher) {
                // Sends the fixed status GRANTED and ignores the response; success is reported
                // once the call returns without throwing.
                consentService.updateConsents(UpdateConsentRequest("GRANTED"))
                RewardResult.Success(Unit)
            }
        } catch (exception: Exception) {
            handleException(exception)
        }

    override suspend fun shouldReconsent(): RewardResult<Boolean> {
        return try {
            withContext(ioDispatcher) {
                // Only UNANSWERED gives Success(true); any other status gives Success(false).
                if (consentService.getConsents().status == ConsentStatusResponse.UNANSWERED) {
                    RewardResult.Success(true)
                } else {
                    RewardResult.Success(false)
                }
            }
        } catch (exception: Exception) {
            handleException(exception)
        }
    }
}
