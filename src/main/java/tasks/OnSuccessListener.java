package tasks;

public interface OnSuccessListener {
    /**
     * Receives the result of a successful task.
     */
    void onSuccess(Object obj);
}
