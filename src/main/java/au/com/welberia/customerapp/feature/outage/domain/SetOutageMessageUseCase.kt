/*
 * Forwards a message to the repository, which emits it only when it differs from the replayed one.
 */
package au.com.welberia.customerapp.feature.outage.domain

import au.com.welberia.customerapp.feature.outage.model.OutageMessage

class SetOutageMessageUseCase(private val outageMessageRepository: OutageMessageRepository) {
    operator fun invoke(outageMessage: OutageMessage) {
        outageMessageRepository.setOutageMessage(outageMessage)
    }
}
