/*
 * Fetches one announcement by id, maps the first returned item to the domain model, runs it
 * through the resource transformer and wraps it in a success result. Any exception becomes the
 * result of handleException and is not rethrown.
 */
package au.com.welberia.customerapp.core.data.rewards.aem.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.core.data.rewards.handleException
import au.com.welberia.customerapp.core.data.rewards.aem.service.AemAnnouncementService
import au.com.welberia.customerapp.core.domain.rewards.aem.AemResourceTransformer
import au.com.welberia.customerapp.core.domain.rewards.aem.repository.AemAnnouncementRepository
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult

class AemAnnouncementRepositoryImpl(
    private val aemAnnouncementService: AemAnnouncementService,
    private val aemResourceTransformer: AemResourceTransformer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AemAnnouncementRepository {

    /**
     * @see [AemAnnouncementService]
     * @see [AemResourceTransformer]
     * @see [RewardResult]
     * @see [au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement]
     *
     * Calls the service on demand, without caching.
     */
    override suspend fun getAnnouncement(id: String): RewardResult<AemAnnouncement> = try {
        // The service call, mapping and transform all run on ioDispatcher, which defaults to
        // Dispatchers.IO and can be swapped through the constructor.
        withContext(ioDispatcher) {
            // Only the first item is used. An empty items list makes first() throw
            // NoSuchElementException, which lands in the catch below.
            val announcement = aemAnnouncementService.getAnnouncement(id)
                .data.list.items.first().toDomainModel()
            val transformedAnnouncement = aemResourceTransformer.transformAemAnnouncement(announcement)
            RewardResult.Success(transformedAnnouncement)
        }
    } catch (e: Exception) {
        // Exceptions from inside withContext are rethrown here. handleException must yield a
        // RewardResult to fit the function's return type.
        e.handleException()
    }

}
