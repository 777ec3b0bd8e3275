/*
 * Keeps the suspended state of ScrollCaptureSession.capture in its saved fields. On resumption it
 * stores the result and calls the static capture again with the owning session, null for the other
 * two arguments, and this continuation.
 */
package app.timing;

public final class ScrollCaptureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScrollCaptureSession savedSession;
    public Object savedValue;
    public int savedInt;
    public int otherSavedInt;
    public final ScrollCaptureSession owner;
    public k1.i_2 savedRect;
    public Object result;
    public int label;

    public ScrollCaptureContinuation(ScrollCaptureSession scrollCaptureSession, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = scrollCaptureSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureSession.capture(this.owner, null, null, this);
    }
}
