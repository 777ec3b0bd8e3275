/*
 * Continuation for ResultCallback.emit that, when resumed, records the result in value, sets the
 * sign bit of label and re-enters emit with a null item and itself as continuation.
 */
package app.ui.carousel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemEmitContinuation extends ContinuationImpl {
    public final ResultCallback this$0;
    public Object value;
    public int label;

    public ItemEmitContinuation(ResultCallback resultCallback, Continuation continuation) {
        super(continuation);
        this.this$0 = resultCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
