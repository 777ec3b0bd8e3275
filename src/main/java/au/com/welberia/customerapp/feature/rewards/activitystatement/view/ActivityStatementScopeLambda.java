/*
 * Reads one part of the activity statement state from a shared ConfigStateHolder each time invoke
 * runs, the part being chosen by an index fixed at construction.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import runtime.ConfigStateHolder;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementScopeLambda implements Function0 {

    public final int idx;
    public final ConfigStateHolder updates;

    public ActivityStatementScopeLambda(ConfigStateHolder updates, int idx) {
        this.idx = idx;
        this.updates = updates;
    }

    @Override
    public Object invoke() {
        // 0 reads header info through the nested content helper, 1 to 5 use the route-level
        // readers, and any other value returns the result of isScrolled.
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt$ActivityStatementContent$1.readHeaderInfo(updates);
            case 1 -> ActivityStatementRouteKt.readQuickActions(updates);
            case 2 -> ActivityStatementRouteKt.readActivityItems(updates);
            case 3 -> ActivityStatementRouteKt.readIsRefreshing(updates);
            case 4 -> ActivityStatementRouteKt.readErrorAlert(updates);
            case 5 -> ActivityStatementRouteKt.readPagingState(updates);
            default -> ActivityStatementRouteKt.isScrolled(updates);
        };
    }
}
