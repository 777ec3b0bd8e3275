package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Runs the action for each emitted value, restarting it so only one action job is live.
 */
internal class ActionFlowCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: suspend (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stop the action started for the previous value before running it for the new one.
        jobRef.element?.apply {
            // Waits for the old job to finish cancelling, so two actions never overlap.
            cancel(RestartCancellation())
            join()
        }
        // UNDISPATCHED starts the action in the caller's frame before emit returns.
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            action(value)
        }
    }
}
