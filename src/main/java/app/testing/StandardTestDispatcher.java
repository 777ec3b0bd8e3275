/*
 * A test dispatcher that hands every dispatched block to its TestScheduler as an event with zero
 * delay and the DISPATCH policy. It also supplies the scheduler that the inherited delay and
 * timeout methods use.
 */
package app.testing;

import kotlin.coroutines.CoroutineContext;

public final class StandardTestDispatcher extends SchedulerBackedDispatcher {
    public final TestScheduler scheduler;

    public final String name;

    public StandardTestDispatcher(TestScheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        DispatchPolicies mode = DispatchPolicies.DISPATCH;
        // The block is only registered here and is not invoked on the calling thread.
        scheduler.registerEvent(this, 0, runnable, context, mode);
    }

    @Override
    public TestScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String string = name;
        // With a null name the label falls back to the class name, giving for example
        // "StandardTestDispatcher[scheduler=...]".
        if (string == null) string = "StandardTestDispatcher";
        return sb.append(string).append("[scheduler=").append(scheduler).append(']').toString();
    }
}
