package au.com.welberia.customerapp.feature.rewards.points.info;

/**
 * No-argument function that triggers a retry on the captured callback or
 * view model, selected by {@code variant}.
 */
public final class RewardsInfoDeferred implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * The captured object must be an kotlin.jvm.functions.Function0 for variant 0 and a RewardsPointsInfoViewModel
     * otherwise. A mismatch throws ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;

    public RewardsInfoDeferred(final int variant, final Object obj) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                final kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) this.captured;
                return RewardsPointsInfoRouteKt$RewardsPointsInfoScreen$2.invokeRetry(retry);
            default:
                // Any non-zero variant sends the retry to the view model's full-screen error
                // handler.
                final RewardsPointsInfoViewModel viewModel = (RewardsPointsInfoViewModel) this.captured;
                return RewardsPointsInfoRouteKt.retryFullScreenError(viewModel);
        }
    }
}
