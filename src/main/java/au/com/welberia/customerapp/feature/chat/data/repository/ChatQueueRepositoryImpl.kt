/*
 * Fetches the chat queues open to one customer. It loads the customer's details through
 * ChatQueueService, copies selected fields into a DataCustomer, then asks the same service for the
 * queues on ioDispatcher. A success comes back as TaskResult.Success, and handleApiException maps
 * any exception other than cancellation.
 */
package au.com.welberia.customerapp.feature.chat.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues
import au.com.welberia.customerapp.feature.chat.domain.repository.ChatQueueRepository
import au.com.welberia.customerapp.feature.chat.service.ChatQueueService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatQueueRepositoryImpl(
    private val chatQueueService: ChatQueueService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ChatQueueRepository {
    override suspend fun getChatQueue(customerId: String): TaskResult<AvailableChatQueues, AppException> {
        return try {
            // This lookup runs inside the try on the caller's dispatcher, so its exceptions also
            // become a TaskResult.
            val response = chatQueueService.getCustomerDetails(customerId)
            // Only these six fields are copied from the details response, and the queue request
            // receives this DataCustomer rather than the raw response.
            val customer = DataCustomer(customerId = response.customerId,
                name = response.name, firstName = response.firstName, lastName = response.lastName,
                kanaId = response.kanaId, email = response.email)
            // Only the queue request switches to ioDispatcher. It defaults to Dispatchers.IO but
            // can be replaced through the constructor, for example by a test dispatcher.
            withContext(ioDispatcher) {
                TaskResult.Success(chatQueueService.getAvailableChatQueues(customer))
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than ending as a failed
            // result.
            if (e is CancellationException) throw e
            // Any other Exception from the requests is turned into the
            // result returned by handleApiException.
            handleApiException(e)
        }
    }
}
