/*
 * Renders one of three rewards points info preview states from captured preview data and flags:
 * variant 0 gives the error preview, 1 the loading preview, and any other value the success
 * preview. Each preview receives the call's o_2 argument and its int.
 */
package au.com.welberia.customerapp.feature.rewards.points.info;

import a0.o_2;

import au.com.welberia.customerapp.feature.rewards.points.info.preview.RewardsInfoPreviewData;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that renders one of the preview states for the given
 * preview data, selected by {@code variant}.
 */
public final class RewardsInfoPreviewInvoker implements Function2 {
    public final int variant;

    public final RewardsInfoPreviewData previewData;
    public final int changedFlags;

    /**
     * Takes the variant last, after the data and flags it captures for every later invoke.
     */
    public RewardsInfoPreviewInvoker(final RewardsInfoPreviewData data, final int flags, final int variant) {
        this.variant = variant;
        this.previewData = data;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.variant;
        final int flags = this.changedFlags;
        final RewardsInfoPreviewData data = this.previewData;
        final o_2 composer = (o_2) obj;
        // Unboxing the second argument throws NullPointerException if it is null, and
        // ClassCastException if it is not an Integer.
        final int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return RewardsPointsInfoRouteKt.invokeErrorPreview(data, flags, composer, intValue);
            case 1:
                return RewardsPointsInfoRouteKt.invokeLoadingPreview(data, flags, composer, intValue);
            default:
                return RewardsPointsInfoRouteKt.invokeSuccessPreview(data, flags, composer, intValue);
        }
    }
}
