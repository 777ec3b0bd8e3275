/*
 * Binds one ActivityStatementViewModel to one of seven route helpers, picked by a fixed index, so
 * a parameterless callback can run that helper against the model and return its result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementViewModelLambda implements Function0 {

    public final int idx;
    public final ActivityStatementViewModel vm;

    public ActivityStatementViewModelLambda(ActivityStatementViewModel vm, int idx) {
        this.idx = idx;
        this.vm = vm;
    }

    @Override
    public Object invoke() {
        // Any index outside 0 to 5 falls through to retryPagination; for example idx 6 and idx 9
        // both call it.
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt.refresh(vm);
            case 1 -> ActivityStatementRouteKt.retryErrorAlert(vm);
            case 2 -> ActivityStatementRouteKt.closeErrorAlert(vm);
            case 3 -> ActivityStatementRouteKt.retryFullScreenError(vm);
            case 4 -> ActivityStatementRouteKt.loadActivities(vm);
            case 5 -> ActivityStatementRouteKt.canLoadMore(vm);
            default -> ActivityStatementRouteKt.retryPagination(vm);
        };
    }
}
