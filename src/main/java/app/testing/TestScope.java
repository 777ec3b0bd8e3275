/*
 * A coroutine scope for tests that creates a child scope from its context, the
 * BackgroundWorkContext marker and a ReportingJob. It collects uncaught exceptions in a list
 * guarded by a lock.
 */
package app.testing;

import kotlin.jvm.internal.Intrinsics;
import helpers.BrandLookup;
import tasks.TaskStateException;

import kotlin.coroutines.CoroutineContext;

import app.coroutines.CoroutineCallback;
import coroutines.DividerKt;

import handlers.ScopeExceptionHandler;
import jobs.ReportingJob;

import java.util.ArrayList;

public final class TestScope extends CoroutineCallback {

    public final ArrayList<Throwable> uncaughtExceptions = new ArrayList<>();
    public final Object lock = new Object();

    public TestScope(CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        // The ScopeExceptionHandler is given this instance, which ties the job's exception reports
        // back to this scope.
        DividerKt.createScope(context.plus(BackgroundWorkContext.INSTANCE).plus(new ReportingJob(new ScopeExceptionHandler(3, this))));
    }

    public final void addUncaughtException(Throwable exception) {
        // Holding the lock for the whole check-and-add keeps concurrent reports from adding the
        // same exception twice.
        synchronized (lock) {
            for (Throwable uncaughtException : uncaughtExceptions) {
                // Intrinsics.areEqual is a null-safe equals, so an exception already recorded
                // returns quietly without throwing again.
                if (Intrinsics.areEqual(exception, uncaughtException)) {
                    return;
                }
            }
            // A new exception is recorded first and then attached to a TaskStateException that is
            // thrown while the lock is still held, so each distinct exception fails its caller
            // exactly once.
            uncaughtExceptions.add(exception);
            TaskStateException taskStateException = new TaskStateException("There were uncaught exceptions before the test started. Please avoid this, as such exceptions are also reported in a platform-dependent manner so that they are not lost.");
            BrandLookup.addSuppressed(taskStateException, exception);
            throw taskStateException;
        }
    }

    @Override
    public String toString() {
        String testScope = "TestScope[";
        // The status is fixed, so this always yields "TestScope[test not started]".
        String status = "test not started";
        return testScope + status + ']';
    }
}
