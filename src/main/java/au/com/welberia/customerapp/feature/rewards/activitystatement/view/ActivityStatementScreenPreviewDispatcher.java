/*
 * Selects one of twelve no-argument static helpers by a fixed index and returns that helper's
 * result, letting one Function0 class serve several preview callbacks.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementScreenPreviewDispatcher implements Function0 {
    /**
     * Set once by the constructor. 0 and 1 reach paging error helpers, 2 to 10 reach screen
     * preview helpers, and every other value, negative or above 10, lands on the default.
     */
    public final int index;

    public ActivityStatementScreenPreviewDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // The first two cases continue the paging error sequence with lambda$10 and lambda$11.
            case 0:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$10();
            case 1:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$11();
            // From here the screen preview suffix is the case number plus 3, so case 2 calls
            // lambda$5 and case 10 calls lambda$13. The default supplies lambda$14.
            case 2:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$5();
            case 3:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$6();
            case 4:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$7();
            case 5:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$8();
            case 6:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$9();
            case 7:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$10();
            case 8:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$11();
            case 9:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$12();
            case 10:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$13();
            default:
                return ActivityStatementRouteKt$ActivityStatementScreenPreview$1.ActivityStatementScreenPreview$lambda$14();
        }
    }
}
