/*
 * Models the four states a chat queue screen can be in: loading, a non-empty set of queues,
 * nothing available, or a failure carrying its exception.
 */
package au.com.welberia.customerapp.feature.chat.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.chat.AvailableChatQueues

sealed class ChatQueueScreenState {
    object Loading: ChatQueueScreenState()
    data class Success(val data: AvailableChatQueues): ChatQueueScreenState()
    object Empty: ChatQueueScreenState()
    data class Error(val appException: AppException) : ChatQueueScreenState()
}
