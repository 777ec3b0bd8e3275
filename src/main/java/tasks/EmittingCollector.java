/*
 * Links a continuation to a dependent TaskImpl. onComplete posts work on the stored executor. The
 * success, failure and cancel callbacks then copy the follow-up task's outcome into
 * completionSource. A collector therefore serves first as a completion hook and later as a
 * listener.
 */
package tasks;

import java.util.concurrent.Executor;

public final class EmittingCollector implements OnSuccessCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskImpl completionSource;
    public final int kind;
    public final Executor executor;

    public EmittingCollector(Executor executor, Continuation continuation, TaskImpl taskImpl, int i) {
        this.kind = i;
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskImpl;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.completionSource.setResult(obj);
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Executor executor = this.executor;
        switch (i) {
            case 0:
                executor.execute(new o.k_2(29, this, task));
                break;
            default:
                executor.execute(new TaskDispatcher(0, this, task));
                break;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.cancel();
    }
}
