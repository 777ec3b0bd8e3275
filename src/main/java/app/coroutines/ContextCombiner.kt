/*
 * Fold callbacks for CoroutineContext, selected by kind: COMBINE adds each element to the
 * accumulated context, and CHECK returns its Boolean accumulator untouched.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * [CoroutineContext.fold] callbacks.
 */
class ContextCombiner(@JvmField val kind: Int) :
    Lambda<Any>(2), Function2<Any, CoroutineContext.Element, Any> {

    companion object {
        @JvmField
        val COMBINE = ContextCombiner(kind = 0)

        @JvmField
        val CHECK = ContextCombiner(kind = 1)
    }

    override fun invoke(acc: Any, el: CoroutineContext.Element): Any = when (kind) {
        // The cast throws unless the fold starts from a CoroutineContext.
        0 -> (acc as CoroutineContext).plus(el)
        // Keeps the accumulated flag unchanged.
        else -> acc as Boolean
    }
}
