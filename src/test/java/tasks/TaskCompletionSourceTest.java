/*
 * Exercises TaskCompletionSource and its task: how a result or failure reaches listeners, what
 * getResult and getException return, which later completions are refused, and how a TaskSource's
 * task cancels it. Listeners given the DIRECT executor run inline on the completing call, so each
 * assertion sees their effects at once. A listener given no executor runs on the main looper only
 * once that looper is idled.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    /**
     * Runs each listener at once on the calling thread.
     */
    private static final Executor DIRECT = Runnable::run;

    @Test
    public void resultReachesSuccessListenersAddedBeforeAndAfterCompletion() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<Object> seen = new ArrayList<>();
        source.task.addOnSuccessListener(DIRECT, seen::add);
        source.task.addOnFailureListener(DIRECT, seen::add);
        // The success listener added before completion and the one added after both receive
        // "done". The failure listener never runs.
        source.setResult("done");
        source.task.addOnSuccessListener(DIRECT, seen::add);

        assertEquals(List.of("done", "done"), seen);
        assertEquals("done", source.task.getResult());
        assertNull(source.task.getException());
        // setResult on a finished task throws, unlike the try variants.
        assertThrows(IllegalStateException.class, () -> source.setResult("again"));
    }

    @Test
    public void firstFailureWinsAndResultRethrowsIt() {
        TaskCompletionSource source = new TaskCompletionSource();
        List<Exception> failures = new ArrayList<>();
        source.task.addOnFailureListener(DIRECT, failures::add);
        Exception first = new IllegalArgumentException("first");

        assertTrue(source.trySetException(first));
        // Only the first completion counts: the second exception is refused and the later result
        // is dropped.
        assertFalse(source.trySetException(new RuntimeException("second")));
        source.trySetResult("ignored");

        assertEquals(List.of(first), failures);
        assertSame(first, source.task.getException());
        // getResult wraps the stored failure in ExecutionWrapperException, whose cause is the
        // original exception.
        ExecutionWrapperException thrown = assertThrows(ExecutionWrapperException.class, source.task::getResult);
        assertSame(first, thrown.getCause());
        // An unfinished task has no result to give, so getResult throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TaskCompletionSource().task.getResult());
    }

    @Test
    public void cancellationTokenCancelsTheTaskAndListenersWithoutExecutorRunOnMainThread() {
        TaskSource token = new TaskSource();
        TaskCompletionSource source = new TaskCompletionSource(token);
        List<String> events = new ArrayList<>();
        source.task.addOnCanceledListener(DIRECT, () -> events.add("canceled"));
        source.task.addOnCompleteListener(task -> events.add("complete on main"));

        // Completing the token's own task cancels the source's task. After that, trySetException
        // returns false.
        token.task.setResult(null);
        assertTrue(source.task.isCanceled());
        assertFalse(source.trySetException(new RuntimeException()));
        // The canceled listener has already run inline. The complete listener waits on the main
        // looper until that looper is idled.
        assertEquals(List.of("canceled"), events);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("canceled", "complete on main"), events);
    }
}
