/*
 * Abstract asynchronous result. Callers register success, failure, cancellation or completion
 * listeners, mostly with an Executor that runs them, and each registration returns a TaskImpl. The
 * getters read the outcome: completion, cancellation, result or exception.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener);

    public abstract TaskImpl addOnCompleteListener(OnCompleteListener onCompleteListener);

    public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener);

    public abstract TaskImpl addOnFailureListener(Executor executor, OnFailureListener onFailureListener);

    public abstract TaskImpl addOnSuccessCallback(OnSuccessListener onSuccessCallback);

    public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener successListener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();
}
