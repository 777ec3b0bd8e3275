/*
 * Receives the exception that TaskDispatcher kind 2 reads from getException.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
