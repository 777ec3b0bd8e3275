package au.com.welberia.customerapp.feature.outage.domain

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import au.com.welberia.customerapp.feature.outage.model.OutageMessage

class OutageMessageRepository {
    // Replays the latest outage message to new collectors.
    private val _outageMessage = MutableSharedFlow<OutageMessage>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val outageMessage: SharedFlow<OutageMessage>
        get() = _outageMessage

    /**
     * tryEmit cannot fail here because replay = 1 with drop-oldest overflow always accepts
     * a value, even with slow subscribers; skipping equal values stops collectors
     * re-showing the same message.
     */
    fun setOutageMessage(outageMessage: OutageMessage) {
        // Do not emit a message equal to the one currently replayed.
        if (_outageMessage.replayCache.firstOrNull() != outageMessage) {
            _outageMessage.tryEmit(outageMessage)
        }
    }
}
