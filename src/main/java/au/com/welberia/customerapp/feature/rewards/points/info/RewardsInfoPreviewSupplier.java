package au.com.welberia.customerapp.feature.rewards.points.info;

/**
 * No-argument function that dispatches to one of the preview action bodies,
 * selected by {@code variant}.
 */
public final class RewardsInfoPreviewSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public RewardsInfoPreviewSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variants other than 0 and 1, including negatives, all use the success preview's no-op
        // action.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$RewardsPointsInfoRouteKt$2.noOpAction();
            case 1:
                return ComposableSingletons$RewardsPointsInfoRouteKt$3.noOpAction();
            default:
                return RewardsPointsInfoRouteKt$RewardsPointsInfoSuccessPreview$1.noOpAction();
        }
    }
}
