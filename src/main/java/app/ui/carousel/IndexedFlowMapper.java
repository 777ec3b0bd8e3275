/*
 * Flow that wraps an upstream flow and, on collect, forwards collection to it through a
 * ResultCallback built around the downstream collector and tagged with a variant number. The
 * variant chosen at construction is the only state. Each collect creates a new ResultCallback, so
 * nothing is shared between collections.
 */
package app.ui.carousel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowMapper implements Flow {
    public final int variant;
    public final Flow $this_unsafeFlow;

    public IndexedFlowMapper(Flow flow, int variant) {
        this.variant = variant;
        this.$this_unsafeFlow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Flow flow = this.$this_unsafeFlow;
        // Variants 0 to 5 pass through as the tag, and every other value, including negatives,
        // becomes 6. Example: variant 9 builds ResultCallback(collector, 6).
        switch (i) {
            case 0:
                Object objCollect = flow.collect(new ResultCallback(collector, 0), continuation);
                // A COROUTINE_SUSPENDED marker from upstream is returned unchanged so the caller
                // suspends; any other result is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : unit;
            case 1:
                Object objCollect2 = flow.collect(new ResultCallback(collector, 1), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : unit;
            case 2:
                Object objCollect3 = flow.collect(new ResultCallback(collector, 2), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : unit;
            case 3:
                Object objCollect4 = flow.collect(new ResultCallback(collector, 3), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : unit;
            case 4:
                Object objCollect5 = flow.collect(new ResultCallback(collector, 4), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : unit;
            case 5:
                Object objCollect6 = flow.collect(new ResultCallback(collector, 5), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : unit;
            default:
                Object objCollect7 = flow.collect(new ResultCallback(collector, 6), continuation);
                return objCollect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : unit;
        }
    }
}
