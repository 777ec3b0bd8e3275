/*
 * Unpacks pair and calls block with state and both components.
 */
package app.ui

internal suspend fun <T, A, V> CollectValueCoroutine(
    state: T,
    pair: Pair<A, V>,
    block: suspend (T, A, V) -> Unit
) {
    block(state, pair.first, pair.second)
}
