/*
 * Continuation for the suspending requestToken call on the requester. Each resume records the
 * result and calls requestToken again with this object so it carries on from its saved label.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DropDownAdapter requester;

    public TokenRequestContinuation(DropDownAdapter tokenFetcher, Continuation completion) {
        super(completion);
        this.requester = tokenFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit so the suspend call resumes from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets requestToken read the stored result and label.
        return this.requester.requestToken(null, this);
    }
}
