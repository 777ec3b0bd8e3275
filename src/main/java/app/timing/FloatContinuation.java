package app.timing;

/**
 * Continuation holding state for Accumulator.accumulate while it is suspended.
 */
public final class FloatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final Accumulator owner;
    public Accumulator savedAccumulator;
    public Object result;

    public FloatContinuation(Accumulator accumulator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = accumulator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The float argument is a placeholder; resumed calls read their state from this
        // continuation.
        return this.owner.accumulate(0.0f, this);
    }
}
