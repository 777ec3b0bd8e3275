/*
 * Single-method hook that TaskCompletionSource binds to TaskImpl.cancel.
 */
package tasks;

public interface OnCanceledCallback {
    void onCanceled();
}
