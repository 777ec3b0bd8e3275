/*
 * Loads one information screen by id. The service response's first item is mapped to the domain
 * model, then passed through the resource transformer, and the transformed screen is returned as a
 * success result. The service is called on every request, and failures are turned into the value
 * returned by handleException.
 */
package au.com.welberia.customerapp.core.data.rewards.aem.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemInformationScreenService
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemInformationScreenRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

class AemInformationScreenRepositoryImpl(
    private val aemInformationScreenService: AemInformationScreenService,
    private val aemResourceTransformer: AemResourceTransformer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AemInformationScreenRepository {

    /**
     * @see [AemInformationScreenService]
     * @see [AemResourceTransformer]
     * @see [RewardResult]
     * @see [au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen]
     *
     * Calls the service on demand, without caching.
     */
    override suspend fun getInformationScreen(id: String): RewardResult<AemInformationScreen> = try {
        // ioDispatcher defaults to Dispatchers.IO. Because it is a constructor parameter, it can
        // be replaced to control where the fetch runs.
        withContext(ioDispatcher) {
            // Items beyond the first are ignored. If the list is empty, first() throws
            // NoSuchElementException, and the catch converts it like any other failure.
            val informationScreen = aemInformationScreenService.getInformationScreen(id)
                .data.list.items.first().toDomainModel()
            // The transformer only sees the already mapped domain model, never the raw service
            // response, so mapping must come first.
            val transformedInformationScreen = aemResourceTransformer.transformAemInformationScreen(
                informationScreen
            )
            RewardResult.Success(transformedInformationScreen)
        }
    } catch (e: Exception) {
        // Any Exception thrown in the block surfaces here, because withContext rethrows exceptions
        // from its block.
        e.handleException()
    }

}
