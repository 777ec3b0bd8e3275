/*
 * Producer side of one TaskImpl. setResult, setException and trySetResult forward to the task.
 * trySetException reports a lost race by returning false. The token constructor cancels this task
 * when the token's own task succeeds.
 */
package tasks;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {
    }

    /**
     * The token is cast to TaskSource, so another CancellationToken subclass fails with
     * ClassCastException. The listener runs on backgroundExecutor, which runs it inline on the
     * thread that completes the token.
     */
    public TaskCompletionSource(CancellationToken cancellationToken) {
        OnCanceledCallback callback = this.task::cancel;
        TaskSource source = (TaskSource) cancellationToken;
        OnSuccessListener listener = requested -> callback.onCanceled();
        java.util.concurrent.Executor executor = TaskExecutors.backgroundExecutor;
        source.task.addOnSuccessListener(executor, listener);
    }

    public void setException(Exception exc) {
        this.task.setException(exc);
    }

    public void setResult(Object obj) {
        this.task.setResult(obj);
    }

    /**
     * complete is checked and set under task.lock, so only the first caller stores its exception.
     * Listeners are flushed after the lock is released, so callbacks never run while it is held.
     */
    public boolean trySetException(Exception exc) {
        TaskImpl task = this.task;
        java.util.Objects.requireNonNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }
}
