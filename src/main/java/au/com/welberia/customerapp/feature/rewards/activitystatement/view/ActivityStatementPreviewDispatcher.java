/*
 * Maps one integer index to one of thirty no-argument static helpers spread over three preview
 * groups, so a single Function0 class can stand in for each of them. The index is set once in the
 * constructor and read on every invoke, which calls the chosen helper and returns its result
 * unchanged. The instance holds no other state.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementPreviewDispatcher implements Function0 {
    /**
     * Ranges by group: 0 to 10 go to the error preview helpers, 11 to 21 to the loading preview
     * helpers, and 22 upward to the paging error preview helpers. Because the last group ends in
     * the default branch, 29, 100 and -1 all reach the same helper.
     */
    public final int index;

    public ActivityStatementPreviewDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The switch reads only the final field, so two instances built with the same index behave
        // identically. For example, index 12 calls the loading group's lambda$1.
        switch (this.index) {
            // In this group the helper suffixes do not follow the case numbers: cases 0 and 1 call
            // lambda$11 and lambda$12, then cases 2 to 10 call lambda$0 to lambda$8.
            case 0:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$11();
            case 1:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$12();
            case 2:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$0();
            case 3:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$1();
            case 4:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$2();
            case 5:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$3();
            case 6:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$4();
            case 7:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$5();
            case 8:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$6();
            case 9:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$7();
            case 10:
                return ActivityStatementRouteKt$ActivityStatementErrorPreview$1.ActivityStatementErrorPreview$lambda$8();
            // Cases 11 to 21 call loading helpers lambda$0 to lambda$10, so the suffix is the case
            // number minus 11. Renumbering these cases shifts which helper each index reaches.
            case 11:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$0();
            case 12:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$1();
            case 13:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$2();
            case 14:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$3();
            case 15:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$4();
            case 16:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$5();
            case 17:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$6();
            case 18:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$7();
            case 19:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$8();
            case 20:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$9();
            case 21:
                return ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.ActivityStatementLoadingPreview$lambda$10();
            // Cases 22 to 28 call paging error helpers lambda$0 to lambda$6, and the default
            // supplies lambda$7. The default also catches every index above 28, so giving 29 its
            // own case would change what index 29 returns.
            case 22:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$0();
            case 23:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$1();
            case 24:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$2();
            case 25:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$3();
            case 26:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$4();
            case 27:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$5();
            case 28:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$6();
            default:
                return ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.ActivityStatementPagingErrorPreview$lambda$7();
        }
    }
}
