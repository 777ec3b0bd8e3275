/*
 * A Runnable that resumes a stored cancellable continuation on a stored dispatcher when it runs.
 * SchedulerBackedDispatcher registers it with the test scheduler for delayed resumption.
 */
package app.testing;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import app.coroutines.CoroutineDispatcher;

public final class ResumeRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final CoroutineDispatcher dispatcher;

    /**
     * The constructor takes the implementation type but stores it as the CancellableContinuation
     * interface.
     */
    public ResumeRunnable(CancellableContinuationImpl continuationImpl, CoroutineDispatcher coroutineDispatcher) {
        this.continuation = continuationImpl;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void run() {
        this.continuation.resumeOn(this.dispatcher);
    }
}
