/*
 * Forwards each value that restartOnChange delivers from inputs, together with state's dragScope,
 * to block.
 */
package app.ui

private suspend fun <V> ChannelFlowCoroutine(
    state: DragState,
    inputs: () -> V,
    block: suspend (DragScope, V) -> Unit
) {
    restartOnChange(inputs) { value ->
        SourceCollectCoroutine(state.dragScope, value, block)
    }
}
