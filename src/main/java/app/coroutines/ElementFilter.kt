/*
 * Selector callbacks over coroutine context elements: FILTER_FIRST yields the element when it is a
 * CoroutineDispatcher and FILTER_SECOND when it is an ExecutorCoroutineDispatcher, and each
 * returns null otherwise.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Safe-cast selectors: return the element as the selected type, or null.
 */
class ElementFilter(@JvmField val kind: Int) :
    Lambda<Any?>(1), Function1<CoroutineContext.Element, Any?> {

    companion object {
        @JvmField
        val FILTER_FIRST = ElementFilter(kind = 0)

        @JvmField
        val FILTER_SECOND = ElementFilter(kind = 1)
    }

    override fun invoke(element: CoroutineContext.Element): Any? = when (kind) {
        // Executor dispatchers also pass kind 0, since ExecutorCoroutineDispatcher extends
        // CoroutineDispatcher.
        0 -> element as? CoroutineDispatcher
        else -> element as? ExecutorCoroutineDispatcher
    }
}
