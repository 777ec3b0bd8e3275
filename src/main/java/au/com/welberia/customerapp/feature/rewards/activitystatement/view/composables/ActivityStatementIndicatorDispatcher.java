/*
 * Exposes five static no-argument helpers through one Function0 class, calling the one chosen by
 * the index given at construction and returning its result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementIndicatorDispatcher implements Function0 {
    public final int index;

    public ActivityStatementIndicatorDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 reaches the pagination error helper, 1 and 2 the idle indicator helpers, and 3
        // the refreshing one. Any other index reaches the refreshing preview's lambda$2.
        switch (this.index) {
            case 0:
                return ComposableSingletons$ActivityStatementPaginationErrorKt$1.lambda$359019838$lambda$0();
            case 1:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorIdlePreview$lambda$1();
            case 2:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorIdlePreview$lambda$2();
            case 3:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorRefreshingPreview$lambda$1();
            default:
                return ActivityRefreshIndicatorKt.ActivityRefreshIndicatorRefreshingPreview$lambda$2();
        }
    }
}
