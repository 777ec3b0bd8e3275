/*
 * Notified on cancellation; EmittingCollector uses it to cancel its dependent task.
 */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
