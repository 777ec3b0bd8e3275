/*
 * Receives the finished Task; TaskDispatcher kind 1 delivers it under the entry lock.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
