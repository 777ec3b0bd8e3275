/*
 * Carries the resumption state of FlowOwner.await. When resumed, it stores the result, sets the
 * top bit of label and calls await again with 0L and itself.
 */
package app.physics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.await(0L, this);
    }
}
