/*
 * Continuation frame for a suspending execute call. On resume it stores the result, sets tag's
 * sign bit, and calls execute again with itself, so work continues from the fields saved here.
 */
package app.components.coroutine;

public final class ResumableCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OktaEndSessionUseCase $it;
    public OktaEndSessionUseCase useCase;
    public String machine;
    public Object result;
    public int tag;

    public ResumableCallState(OktaEndSessionUseCase oktaEndSessionUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$it = oktaEndSessionUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.tag |= Integer.MIN_VALUE;
        return this.$it.execute(this);
    }
}
