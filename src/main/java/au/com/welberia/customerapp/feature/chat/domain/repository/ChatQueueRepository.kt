/*
 * Declares the chat-queue lookup the domain layer depends on, where callers receive either the
 * queues or an AppException inside a TaskResult.
 */
package au.com.welberia.customerapp.feature.chat.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues

/**
 * Repository, specific to the chat queues.
 */
interface ChatQueueRepository {
    suspend fun getChatQueue(customerId: String): TaskResult<AvailableChatQueues, AppException>
}
