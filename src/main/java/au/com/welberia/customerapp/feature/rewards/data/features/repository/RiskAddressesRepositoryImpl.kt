/*
 * Loads the member's risk addresses through the service on the injected dispatcher. It maps them
 * to the domain model and returns them as a success result. Failures come back as a result built
 * by handleException, not as thrown errors.
 */
package au.com.welberia.customerapp.feature.rewards.data.features.repository

import au.com.welberia.customerapp.core.data.rewards.NoRetryRewardsApiErrorCodes
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.datamodels.rewards.riskaddress.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddresses
import au.com.welberia.customerapp.feature.rewards.data.features.service.RiskAddressesService
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.repository.RiskAddressesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RiskAddressesRepositoryImpl internal constructor(
    private val riskAddressesService: RiskAddressesService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RiskAddressesRepository {

    override suspend fun getRiskAddresses(): RewardResult<RiskAddresses> {
        return try {
            withContext(ioDispatcher) {
                val result =
                    riskAddressesService.getRiskAddresses()
                        .toDomainModel()
                RewardResult.Success(result)
            }
        } catch (exception: Exception) {
            // Unlike the feature detail lookup, this passes the getMemberRiskAddresses entry of
            // NoRetryRewardsApiErrorCodes along with the exception.
            handleException(exception,NoRetryRewardsApiErrorCodes.getMemberRiskAddresses)
        }
    }
}
