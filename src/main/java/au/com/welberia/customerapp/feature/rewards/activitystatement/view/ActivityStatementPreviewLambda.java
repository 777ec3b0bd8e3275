/*
 * Produces one piece of preview content from a shared ActivityStatementPreviewData, chosen by a
 * fixed index from ten static producers grouped by preview: error, loading, paging error and full
 * screen.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementPreviewLambda implements Function0 {

    public final int idx;
    public final ActivityStatementPreviewData data;

    public ActivityStatementPreviewLambda(ActivityStatementPreviewData data, int idx) {
        this.idx = idx;
        this.data = data;
    }

    @Override
    public Object invoke() {
        // Indices are grouped per preview: 0 and 1 error, 2 and 3 loading, 4 to 6 paging error, 7
        // to 9 screen.
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt$ActivityStatementErrorPreview$1.previewHeader(data);
            case 1 -> ActivityStatementRouteKt$ActivityStatementErrorPreview$1.quickActions(data);
            case 2 -> ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.previewHeader(data);
            case 3 -> ActivityStatementRouteKt$ActivityStatementLoadingPreview$1.quickActions(data);
            case 4 -> ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.previewHeader(data);
            case 5 -> ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.previewQuickActions(data);
            // Only the paging error and screen previews have an item producer, and this one uses
            // the limited variant.
            case 6 -> ActivityStatementRouteKt$ActivityStatementPagingErrorPreview$1.previewItemsLimited(data);
            case 7 -> ActivityStatementRouteKt$ActivityStatementScreenPreview$1.previewHeader(data);
            case 8 -> ActivityStatementRouteKt$ActivityStatementScreenPreview$1.previewQuickActions(data);
            // Catches 9 and every unmatched index, so an out-of-range index yields the screen
            // preview's items rather than an error.
            default -> ActivityStatementRouteKt$ActivityStatementScreenPreview$1.previewItems(data);
        };
    }
}
