/*
 * Runs a suspending block that animates the owner's animator toward a target position and then
 * notifies the host's listener. invoke builds a fresh copy through create with the given
 * continuation and starts it. invokeSuspend is a two-state machine: label 0 starts the animation,
 * and label 1 resumes with its result.
 */
package app.compose.animation

import animation.AnimResult
import animation.Animator
import continuations.SuspendBlock
import coroutines.Scope
import results.ResultChecks
import units.PackedSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PositionCollector(
    val owner: Owner,
    val position: Long,
    val host: Host,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return PositionCollector(owner, position, host, completion)
    }

    override fun invoke(par1: Any?, par2: Any?): Any? {
        return (create(par1 as Scope, par2 as Continuation<*>) as PositionCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val animator = owner.animator
            val offset = PackedSize(position)
            val spec = host.animationSpec
            // label is set before the suspending call, so a later resume goes to the result
            // handling instead of restarting the animation.
            label = 1
            outcome = Animator.animateTo(animator, offset, spec, this, 12)
            if (outcome === suspended) return suspended
        }

        val bounds = outcome as AnimResult
        // The listener is called only when the end reason is 2, with the owner's start size and
        // the animation's final value.
        if (bounds.endReason == 2) {
            val listener = host.listener
            if (listener != null) {
                val startSize = owner.startSize
                listener.invoke(PackedSize(startSize), bounds.endState.valueState.value)
            }
        }
        return Unit
    }
}
