package app.rewards.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The function that a data binding hands to an error view as its primary button listener; it calls
 * the binding back.
 */
public final class HailAlertsClickListener implements Function0<Unit> {

    public final int sourceId;

    public final int variant;

    public final RetryListener handler;

    public HailAlertsClickListener(int sourceId, int variant, RetryListener handler) {
        this.sourceId = sourceId;
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Unit invoke() {
        handler.onRetry();
        return Unit.INSTANCE;
    }
}
