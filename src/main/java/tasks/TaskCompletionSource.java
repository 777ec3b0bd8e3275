package tasks;

import u6.J_2;

/**
 * Producer side of a task; each task completes only once.
 */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {
    }

    /**
     * Cancelling the token runs the callback on the background executor.
     */
    public TaskCompletionSource(CancellationToken cancellationToken) {
        J_2 callback = new J_2(22, this);
        TaskSource source = (TaskSource) cancellationToken;
        J_2 listener = new J_2(21, callback, 0);
        s.m_2 executor = TaskExecutors.backgroundExecutor;
        source.task.addOnSuccessListener(executor, listener);
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public void setResult(Object obj) {
        this.task.setResult(obj);
    }

    /**
     * Returns false and keeps the first outcome if the task already finished.
     */
    public boolean trySetException(Exception exc) {
        TaskImpl task = this.task;
        L6.j_2.v(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are flushed outside the lock so callbacks cannot deadlock on it.
        task.listenerQueue.flush(task);
        return true;
    }

    public void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }
}
