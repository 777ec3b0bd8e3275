/*
 * Exposes the repository's shared outage flow, which replays the latest message to each new
 * collector.
 */
package au.com.welberia.customerapp.feature.outage.domain

import kotlinx.coroutines.flow.SharedFlow

import au.com.welberia.customerapp.feature.outage.model.OutageMessage

class GetOutageMessageUseCase(private val outageMessageRepository: OutageMessageRepository) {
    operator fun invoke(): SharedFlow<OutageMessage> {
        return outageMessageRepository.outageMessage
    }
}
