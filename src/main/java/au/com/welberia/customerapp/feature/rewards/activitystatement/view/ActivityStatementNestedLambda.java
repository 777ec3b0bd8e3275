/*
 * Wraps a single stored callback and, on invoke, hands it to one of six helpers picked by a fixed
 * index, returning that helper's result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementNestedLambda implements Function0 {

    public final int idx;
    public final Function0 callback;

    public ActivityStatementNestedLambda(int idx, Function0 callback) {
        this.idx = idx;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 2 go to helpers on the nested content class and 3 and 4 to route-level
        // helpers; any other value, such as 5 or -1, reaches invokeCloseErrorAlert.
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt$ActivityStatementContent$2.invokeOnClose(callback);
            case 1 -> ActivityStatementRouteKt$ActivityStatementContent$2.invokeOnFullScreenErrorRetry(callback);
            case 2 -> ActivityStatementRouteKt$ActivityStatementContent$2.invokeOnReload(callback);
            case 3 -> ActivityStatementRouteKt.invokeRefresh(callback);
            case 4 -> ActivityStatementRouteKt.invokeRetryErrorAlert(callback);
            default -> ActivityStatementRouteKt.invokeCloseErrorAlert(callback);
        };
    }
}
