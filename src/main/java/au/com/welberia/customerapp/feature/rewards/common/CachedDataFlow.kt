package au.com.welberia.customerapp.feature.rewards.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A generic cached data class for managing data in a Flow.
 *
 * @param T The type of data being cached.
 */
class CachedDataFlow<T : Any> {

    /**
     * Null means nothing is cached, so T is bounded by Any to keep a real value distinct from the
     * empty state.
     */
    private val _data: MutableStateFlow<T?> = MutableStateFlow(null)
    val data: Flow<T?> = _data.asStateFlow()

    /**
     * Updates the cached data and emits a new value to the flow.
     *
     * @param value The data to be cached.
     */
    fun updateData(value: T) {
        // Reset the flow to make it refresh the UI
        _data.value = null
        // Emit the new value
        _data.value = value
    }

    /**
     * Checks if data is available in the cache.
     *
     * @return `true` if data is present in the cache, `false` otherwise.
     */
    fun isDataAvailable(): Boolean = _data.value != null

    /**
     * Clears the cached data and sets it to `null`.
     * Resets the flow to an empty state.
     */
    fun clear() {
        // Collectors see null after this, the same value isDataAvailable treats as empty.
        _data.value = null
    }
}
