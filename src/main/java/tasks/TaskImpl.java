/*
 * Keeps one outcome per task under a single lock and runs listeners through a queue that is
 * drained once the outcome is set. Each add method wraps its listener in a runnable that checks
 * the outcome when it runs, so a success listener on a failed task, or a cancel listener on a
 * successful one, is dequeued and does nothing. A listener added after completion is flushed at
 * once by add. Completion goes through trySetResult, setResult, setException or cancel, and only
 * the first of these to run takes effect.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The task that a TaskCompletionSource completes: one outcome (result, exception or
 * cancellation), and listeners that run on their executors once it is there.
 */
public final class TaskImpl extends Task {
    /**
     * Guards the four outcome fields and the listener queue; the outcome fields are written only
     * while holding it.
     */
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * Listeners waiting for the outcome; flush hands each to its executor once.
     */
    public static final class ListenerQueue {
        private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

        /**
         * Enqueues under the lock, then flushes if the task is already complete; if completion
         * lands between the two steps, the completing thread's own flush drains the entry, and
         * poll hands each entry out only once.
         */
        void add(TaskImpl task, Executor executor, Runnable delivery) {
            synchronized (task.lock) {
                this.pending.add(() -> executor.execute(delivery));
            }
            if (task.isComplete()) {
                flush(task);
            }
        }

        /**
         * Polls one entry at a time under the lock but runs it outside, so executor.execute never
         * runs while the lock is held; the cast means any Task passed here must be a TaskImpl.
         */
        public void flush(Task task) {
            for (;;) {
                Runnable next;
                synchronized (((TaskImpl) task).lock) {
                    next = this.pending.poll();
                }
                if (next == null) {
                    return;
                }
                next.run();
            }
        }
    }

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        this.listenerQueue.add(this, executor, () -> {
            if (this.canceled) {
                onCanceledListener.onCanceled();
            }
        });
        return this;
    }

    @Override
    public TaskImpl addOnCompleteListener(OnCompleteListener onCompleteListener) {
        // Listeners added without an executor go to TaskExecutors.mainExecutor, as does
        // addOnSuccessCallback.
        return addOnCompleteListener(TaskExecutors.mainExecutor, onCompleteListener);
    }

    @Override
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        this.listenerQueue.add(this, executor, () -> onCompleteListener.onComplete(this));
        return this;
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.listenerQueue.add(this, executor, () -> {
            Exception exc = getException();
            if (exc != null) {
                onFailureListener.onFailure(exc);
            }
        });
        return this;
    }

    @Override
    public TaskImpl addOnSuccessCallback(OnSuccessListener onSuccessCallback) {
        return addOnSuccessListener(TaskExecutors.mainExecutor, onSuccessCallback);
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener successListener) {
        this.listenerQueue.add(this, executor, () -> {
            if (isSuccessful()) {
                successListener.onSuccess(getResult());
            }
        });
        return this;
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /**
     * Throws if the task is not complete, failed, or was canceled.
     */
    @Override
    public Object getResult() {
        // Checks in a fixed order: not complete, then canceled, then failed; a canceled task has
        // no exception set, so it reports CancellationException.
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new ExecutionWrapperException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    private boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public void setResult(Object obj) {
        if (!trySetResult(obj)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exc) {
        // A null exception is refused before the lock is taken, since getException and the failure
        // listeners use null to mean no failure.
        java.util.Objects.requireNonNull(exc, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exc;
        }
        // Flushed after leaving the lock, as in trySetResult and cancel, so the queued runnables
        // see the outcome already set.
        this.listenerQueue.flush(this);
    }

    public boolean trySetResult(Object obj) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = obj;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    /**
     * Returns false if the task already finished.
     */
    public boolean cancel() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }
}
