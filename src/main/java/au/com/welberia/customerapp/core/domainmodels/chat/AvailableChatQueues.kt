/*
 * Wraps the list of chat queues as one domain value.
 */
package au.com.welberia.customerapp.core.domainmodels.chat

import au.com.welberia.customerapp.core.datamodels.chat.ChatQueue

data class AvailableChatQueues(val queues: List<ChatQueue>)
