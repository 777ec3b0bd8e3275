/*
 * Chooses one of four preview recompose entry points by a fixed index and calls it with the shared
 * preview data, the stored int, the supplied composer and the unboxed int, returning that call's
 * result.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import androidx.compose.runtime.Composer;

import au.com.welberia.customerapp.feature.rewards.activitystatement.view.preview.ActivityStatementPreviewData;

import kotlin.jvm.functions.Function2;

public final class ActivityStatementDataLambda implements Function2 {

    public final int idx;
    public final ActivityStatementPreviewData data;
    public final int $changed;

    public ActivityStatementDataLambda(ActivityStatementPreviewData data, int $changed, int idx) {
        this.idx = idx;
        this.data = data;
        this.$changed = $changed;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int $composed = (Integer) intObj;
        // Example: idx 2 calls recomposeScreenPreview, while idx 3 and any value outside 0 to 2,
        // negatives included, reach recomposePagingErrorPreview.
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt.recomposeErrorPreview(data, $changed, composer, $composed);
            case 1 -> ActivityStatementRouteKt.recomposeLoadingPreview(data, $changed, composer, $composed);
            case 2 -> ActivityStatementRouteKt.recomposeScreenPreview(data, $changed, composer, $composed);
            default -> ActivityStatementRouteKt.recomposePagingErrorPreview(data, $changed, composer, $composed);
        };
    }
}
