/*
 * Caches one value in a StateFlow, with null meaning empty; data exposes it read-only.
 */
package au.com.welberia.customerapp.core.data.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CachedDataFlow<T : Any> {
    private val _data = MutableStateFlow<T?>(null)

    val data: Flow<T?> = _data.asStateFlow()

    fun isDataAvailable() = _data.value != null

    fun clear() {
        _data.value = null
    }

    fun updateData(value: T) {
        // Resetting first changes the value even when the new one equals the old.
        _data.value = null
        _data.value = value
    }
}
