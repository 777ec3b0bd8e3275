/*
 * Looks for an ANR in this app. Among the processes ActivityManager reports in an error state, an
 * entry with condition 2 (ProcessErrorStateInfo.NOT_RESPONDING) and this app's uid causes the main
 * thread's current stack to be captured. That stack is saved with the entry's shortMsg through
 * DesignTheme.createAnrRecord. The static lastReport links successive calls, so a hang whose stack
 * text has not changed is saved only once.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import app.checks.Checks;
import app.fensatix.FensaTix;
import app.instrument.DimensionResKt;
import app.records.DesignTheme;
import app.tasks.ScheduledTask;

public abstract class AnrDetector {

    /**
     * Read once when the class loads. Only error entries whose uid equals this value are treated
     * as belonging to this app.
     */
    public static final int uid = Process.myUid();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * JSON text of the last stack that was saved. It changes only when a new record is saved and
     * lives only in memory, so a restarted process starts without it.
     */
    public static String lastReport = "";
    public static final ScheduledTask checkTask = new ScheduledTask(15);

    /**
     * Records an ANR of this process once for each distinct stack trace
     * of the main thread.
     */
    public static final void reportAnr(final ActivityManager am) {
        // If FensaTix has shielded this class, the check is skipped. Any Throwable below is
        // handed to FensaTix.
        if (FensaTix.isShielded(AnrDetector.class)) {
            return;
        }
        try {
            // The platform returns null, not an empty list, when no process is in an error state,
            // so null means there is nothing to check.
            final List<ActivityManager.ProcessErrorStateInfo> processes = am.getProcessesInErrorState();
            if (processes == null) return;
            final Iterator iterator = processes.iterator();
            while (iterator.hasNext()) {
                final ActivityManager.ProcessErrorStateInfo p = (ActivityManager.ProcessErrorStateInfo) iterator.next();
                if (p.condition == 2 && p.uid == uid) {
                    // The stack is read from the live main thread at the moment of the check, not
                    // from the error entry, so it shows where that thread is now.
                    final Thread thread = Looper.getMainLooper().getThread();
                    final StackTraceElement[] stackTrace = thread.getStackTrace();
                    final JSONArray stackArray = new JSONArray();
                    for (StackTraceElement trace : stackTrace) {
                        stackArray.put(trace.toString());
                    }
                    // Each frame becomes one string in the array, giving text like
                    // ["a.B.c(B.java:10)", ...] that can be compared with lastReport.
                    final String stackTraceString = JSONArrayInstrumentation.toString(stackArray);
                    if (!Checks.areEqual(stackTraceString, lastReport) && DimensionResKt.shouldReportThread(thread)) {
                        lastReport = stackTraceString;
                        DesignTheme.createAnrRecord(p.shortMsg, stackTraceString).save();
                    }
                }
            }
        } catch (Throwable th) {
            FensaTix.reportCrash(AnrDetector.class, th);
        }
    }

}
