/*
 * Coroutine body that acts only when savedStateFlow.c() equals the value held in savedStateFlow.d.
 * It then passes every entry of the entries list to navigator.b().b and prunes savedEntries down
 * to the key equal to that value's Q. create rebuilds the action with the same four captured
 * values and a new completion, and invoke runs create and then invokeSuspend at once. There is no
 * suspension point, so one call does all the work.
 */
package app.state;

import a0.d1_2;
import androidx.compose.runtime.State;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import y.z0_2;

public final class BackStackSyncAction extends SuspendLambda implements Function2 {
    public final State $entriesFlow;
    public final Map $savedEntries;
    public final z0_2 $savedStateFlow;
    public final ScreenNavigator $navigator;

    public BackStackSyncAction(z0_2 savedStateFlow, Map savedEntries, State entriesFlow, ScreenNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.$savedStateFlow = savedStateFlow;
        this.$savedEntries = savedEntries;
        this.$entriesFlow = entriesFlow;
        this.$navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        State entriesFlow = this.$entriesFlow;
        ScreenNavigator navigator = this.$navigator;
        return new BackStackSyncAction(this.$savedStateFlow, this.$savedEntries, entriesFlow, navigator, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        BackStackSyncAction action = (BackStackSyncAction) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        z0_2 savedStateFlow = this.$savedStateFlow;
        Object currentState = savedStateFlow.c();
        d1_2 targetState = savedStateFlow.d;
        // If the two values differ, the method returns without touching the navigator or
        // savedEntries.
        if (Intrinsics.areEqual(currentState, targetState.getValue())) {
            for (m2.o_2 entry : (List<m2.o_2>) this.$entriesFlow.getValue()) {
                this.$navigator.b().b(entry);
            }
            // Keys to drop are first copied into a separate map and removed in a second pass,
            // because removing from savedEntries while iterating its entrySet can fail with
            // ConcurrentModificationException in the standard java.util maps.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Map savedEntries = this.$savedEntries;
            for (Map.Entry entry : (Set<Map.Entry>) savedEntries.entrySet()) {
                // Example: keys A, B and C with Q equal to B leave only B, and if no key equals Q
                // the map ends up empty. The target value must be an m2.o_2 for the Q read to
                // succeed.
                if (!Intrinsics.areEqual(entry.getKey(), ((m2.o_2) targetState.getValue()).Q)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                savedEntries.remove(entry2.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
