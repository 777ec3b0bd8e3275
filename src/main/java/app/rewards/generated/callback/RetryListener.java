package app.rewards.generated.callback;

/**
 * Receives the primary button click of a binding's error view through a {@link HailAlertsClickListener}.
 */
public interface RetryListener {

    void onRetry();
}
