package retry

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

enum class RetryState { IDLE, RETRYING }

/**
 * Restarts a [retryableFlow] when its state is set to [RetryState.RETRYING]; [forceRefresh] is handed
 * to the flow's source on each (re)start.
 */
class RetryTrigger(var forceRefresh: Boolean = false) {
    val state = MutableStateFlow(RetryState.IDLE)
}

/**
 * Collects the source once at the start and again, from scratch, on every retry of [trigger]; the
 * trigger goes back to idle as the source restarts, so the next retry is seen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> retryableFlow(trigger: RetryTrigger, source: (forceRefresh: Boolean) -> Flow<T>): Flow<T> =
    trigger.state
        .filter { it == RetryState.RETRYING }
        .onStart { emit(RetryState.RETRYING) }
        .flatMapLatest {
            trigger.state.value = RetryState.IDLE
            source(trigger.forceRefresh)
        }
