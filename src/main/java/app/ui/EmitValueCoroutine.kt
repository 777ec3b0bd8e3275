/*
 * Calls state.update with value, then passes each pair restartOnChange yields from inputs to block
 * with state's dragScope.
 */
package app.ui

private suspend fun <A, V> EmitValueCoroutine(
    state: DragState,
    value: Any?,
    inputs: () -> Pair<A, V>,
    block: suspend (DragScope, A, V) -> Unit
) {
    state.update(value)
    restartOnChange(inputs) { pair ->
        CollectValueCoroutine(state.dragScope, pair, block)
    }
}
