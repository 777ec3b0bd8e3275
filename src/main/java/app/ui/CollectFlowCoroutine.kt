/*
 * Collects a snapshotFlow of inputs, and for each new value cancels and joins the previous action
 * before launching the next one in this scope.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.CollectFlowCoroutine(
    inputs: () -> Any?,
    action: suspend (Any?) -> Unit
) {
    val jobRef = Ref.ObjectRef<Job?>()
    snapshotFlow(inputs).collect(ActionFlowCollector(jobRef, this, action))
}
