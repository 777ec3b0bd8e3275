/*
 * Exposes the chat-queue lookup as a callable use case. Invoking it passes the customer id
 * straight to ChatQueueRepository and returns that TaskResult unchanged, adding no logic of its
 * own.
 */
package au.com.welberia.customerapp.feature.chat.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues
import au.com.welberia.customerapp.feature.chat.domain.repository.ChatQueueRepository

class GetChatQueueUseCase(
    private val chatQueueRepository: ChatQueueRepository
) {
    suspend operator fun invoke(customerId: String): TaskResult<AvailableChatQueues, AppException> = chatQueueRepository.getChatQueue(customerId)
}
