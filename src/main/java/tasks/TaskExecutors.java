/*
 * Two executors. backgroundExecutor runs each command inline on the calling thread. mainExecutor
 * posts each command to a Handler on the main Looper.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {
    public static final Executor backgroundExecutor = Runnable::run;
    public static final Executor mainExecutor = new Handler(Looper.getMainLooper())::post;
}
