/*
 * Base test dispatcher whose delays and timeouts become events registered with a TestScheduler,
 * which subclasses supply through getScheduler. Delays resume a continuation through a
 * ResumeRunnable, while timeouts run a caller-given Runnable under the TIMEOUT policy.
 */
package app.testing;

import app.service.CoroutineBuilders;

import coroutines.CancelHandler;
import coroutines.CancellableContinuationImpl;
import app.coroutines.CoroutineDispatcher;
import coroutines.Delay;
import coroutines.DisposableHandle;
import coroutines.TimeoutSupport;

import kotlin.coroutines.CoroutineContext;

import scheduling.EventHandle;

public abstract class SchedulerBackedDispatcher extends CoroutineDispatcher implements Delay, TimeoutSupport {

    public abstract TestScheduler getScheduler();

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationImpl continuation) {
        // The runnable resumes the continuation on this dispatcher, so the continuation continues
        // here after the delay.
        ResumeRunnable resumeRunnable = new ResumeRunnable(continuation, this);
        EventHandle handle = getScheduler().registerEvent(this, timeMillis, resumeRunnable, continuation.context, DelayPolicy.INSTANCE);
        // The returned event handle goes into a CancelHandler registered on the continuation,
        // which links cancelling the continuation to the scheduled event.
        CoroutineBuilders.invokeOnCancellation(continuation, new CancelHandler(2, handle));
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
        // The scheduler's event handle is returned directly as the DisposableHandle the caller
        // uses to drop the timeout.
        return getScheduler().registerEvent(this, timeMillis, runnable, context, DispatchPolicies.TIMEOUT);
    }
}
