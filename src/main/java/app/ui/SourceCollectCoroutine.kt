/*
 * Calls block once with state and value, adding nothing else.
 */
package app.ui

internal suspend fun <T, V> SourceCollectCoroutine(
    state: T,
    value: V,
    block: suspend (T, V) -> Unit
) {
    block(state, value)
}
