/*
 * Suspends until the flow completes, passing each value in order to scope.emit.
 */
package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> flowToLiveData(
    scope: LiveDataScope<T>,
    flow: Flow<T>,
) {
    flow.collect { value -> scope.emit(value) }
}
