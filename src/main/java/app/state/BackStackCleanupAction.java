/*
 * Coroutine body that walks a set of entries once and passes each one to navigator.b().b if it is
 * absent from the list read through navigator.b().e.L and not held in pendingEntries. create
 * copies the three captured values into a fresh instance bound to a new completion, and invoke
 * runs create and then invokeSuspend straight away. The body has no suspension point, so one
 * invoke runs the whole loop before returning Unit.
 */
package app.state;

import androidx.compose.runtime.State;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m2.Y_2;

public final class BackStackCleanupAction extends SuspendLambda implements Function2 {
    public final OverlayNavigator $navigator;
    public final k0.t_2 $pendingEntries;
    /**
     * Read once per run; its value must be a Set whose elements are m2.o_2, or the casts in the
     * loop throw ClassCastException.
     */
    public final State $visibleEntriesFlow;

    public BackStackCleanupAction(State visibleEntriesFlow, OverlayNavigator navigator, k0.t_2 pendingEntries, Continuation continuation) {
        super(2, continuation);
        this.$visibleEntriesFlow = visibleEntriesFlow;
        this.$navigator = navigator;
        this.$pendingEntries = pendingEntries;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OverlayNavigator navigator = this.$navigator;
        k0.t_2 pendingEntries = this.$pendingEntries;
        return new BackStackCleanupAction(this.$visibleEntriesFlow, navigator, pendingEntries, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BackStackCleanupAction action = (BackStackCleanupAction) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Completes the transition of every visible entry that left the back stack and is not pending disposal
        for (m2.o_2 entry : (Set<m2.o_2>) this.$visibleEntriesFlow.getValue()) {
            Y_2 navigator = this.$navigator;
            // An entry is skipped if it still appears in that list or is held in pendingEntries;
            // an empty set passes nothing on.
            if (!((List) navigator.b().e.L.getValue()).contains(entry) && !this.$pendingEntries.contains(entry)) {
                navigator.b().b(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
