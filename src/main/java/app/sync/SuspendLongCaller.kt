/*
 * Resolves an attached span source through the action registry and forwards duration or offset
 * lookups to it. It returns a zero packed value when no span is set, the span isn't attached, or
 * resolution gives null.
 */
package app.sync

import app.coroutines.CoroutineScope
import app.lambdas.OffsetFetcher
import app.units.PackedValue
import runtime.actions.ActionRegistry

class SuspendLongCaller {
    var fetchSpan: SpanSource? = null

    var scope: CoroutineScope? = null

    var fetchOffset: Function0<*>  = OffsetFetcher(25, this)
    suspend fun spanFor(contentDuration: Long, realtime: Long): PackedValue {
        val span = fetchSpan
        // Only an attached span is resolved; otherwise the result is zero.
        val source =
            if (span != null && span.isAttached) ActionRegistry.resolve(span) as SpanSource?
            else null
          return  source?.fetch(contentDuration, realtime) ?: PackedValue(0L)
    }

    /**
     * Uses the same resolution as spanFor. The parameter shadows the fetchOffset property.
     */
    suspend fun offsetFor(fetchOffset: Long): PackedValue {
        val span = fetchSpan
        val source =
            if (span != null && span.isAttached) ActionRegistry.resolve(span) as SpanSource?
            else null
        return  source?.offsetAt(fetchOffset) ?: PackedValue(0L)
    }
}
