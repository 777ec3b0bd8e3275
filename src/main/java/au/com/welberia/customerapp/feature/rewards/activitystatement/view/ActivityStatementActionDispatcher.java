/*
 * Adapts four static handlers to Kotlin's one-argument function type, so callers can pass a plain
 * Function1 while the instance's index decides which handler receives the
 * ActivityStatementQuickAction.Destination argument and whose result is returned.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction;

import kotlin.jvm.functions.Function1;

public final class ActivityStatementActionDispatcher implements Function1 {
    /**
     * Fixed at construction. 0, 1 and 2 select the first three handlers, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int index;

    public ActivityStatementActionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = this.index;
        ActivityStatementQuickAction.Destination destination = (ActivityStatementQuickAction.Destination) argument;
        switch (index) {
            case 0:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$10(destination);
            case 1:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$12(destination);
            case 2:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$9(destination);
            default:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$4(destination);
        }
    }
}
