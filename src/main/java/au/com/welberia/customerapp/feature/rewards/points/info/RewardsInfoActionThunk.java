/*
 * Forwards a no-argument call to a back-press helper with the captured OnRewardsPointsInfoAction.
 * Variant 0 goes through the content helper, and any other value goes through the screen helper.
 */
package au.com.welberia.customerapp.feature.rewards.points.info;

import au.com.welberia.customerapp.feature.rewards.points.info.navigation.OnRewardsPointsInfoAction;

/**
 * No-argument function that forwards a back press to the captured action
 * callback, selected by {@code variant}.
 */
public final class RewardsInfoActionThunk implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final OnRewardsPointsInfoAction action;

    /**
     * Unlike its sibling function classes, this constructor takes the callback first and the
     * variant second, so swapped arguments do not compile.
     */
    public RewardsInfoActionThunk(final OnRewardsPointsInfoAction action, final int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                final OnRewardsPointsInfoAction contentAction = this.action;
                return RewardsPointsInfoRouteKt$RewardsPointsInfoContent$1$1.invokeBackPress(contentAction);
            default:
                final OnRewardsPointsInfoAction screenAction = this.action;
                return RewardsPointsInfoRouteKt$RewardsPointsInfoScreen$1.invokeBackPress(screenAction);
        }
    }
}
