package au.com.welberia.customerapp.common.util

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A safe cast from [LiveData] to [MutableLiveData]
 *
 * @throws [IllegalArgumentException] if the cast cannot be accomplished.
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> {
    // Only the outer type can be checked; the element type is erased, so a mismatch shows up later
    // at use.
    require(this is MutableLiveData<*>)
    return this as MutableLiveData<T>
}

/**
 * A safe cast from [LiveData] to [SingleLiveEvent]
 *
 * @throws [IllegalArgumentException] if the cast cannot be accomplished.
 */
fun <T> LiveData<T>.asSingleEvent(): SingleLiveEvent<T> {
    require(this is SingleLiveEvent<*>)
    return this as SingleLiveEvent<T>
}

@VisibleForTesting
internal const val DEFAULT_DEBOUNCE_TIME_MS = 2000L

/**
 * returns [MediatorLiveData] that forwards events only when no new events arrive within the last X seconds.
 */
fun <T> LiveData<T>.debounce(
    duration: Long = DEFAULT_DEBOUNCE_TIME_MS,
    coroutineScope: CoroutineScope
) = MediatorLiveData<T>().also { mld ->
    val source = this
    // Only the latest launched job is kept, so each new value cancels the pending emit and
    // restarts the wait.
    var job: Job? = null
    mld.addSource(source) {
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            // Emits the source's current value when the delay ends, not the value that started the
            // wait; with the default, 2000 ms of quiet is needed.
            mld.value = source.value
        }
    }
}

/**
 * Posts the value to [MutableLiveData] if and only if it's different from
 * existing value
 */
fun <T> MutableLiveData<T>.postIfChanged(newValue: T) {
    // The check reads the current value, while postValue applies it later, so two quick posts of
    // the same value can both go through.
    if (this.value != newValue) {
        postValue(newValue)
    }
}
