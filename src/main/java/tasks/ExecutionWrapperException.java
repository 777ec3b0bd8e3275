/*
 * Unchecked wrapper whose Exception cause is what fails the task when TaskDispatcher unwraps it.
 */
package tasks;

public final class ExecutionWrapperException extends RuntimeException {
    public ExecutionWrapperException(Throwable th) {
        super(th);
    }
}
