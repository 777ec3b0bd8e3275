/*
 * Selects one of three single-argument helpers by a fixed index and applies it to a stored payload
 * whose type depends on that index: a dashboard action for 0, a SliderState for 1, and a
 * LazyListState for any other value.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view;

import lazy.LazyListState;

import app.physics.SliderState;

import au.com.welberia.customerapp.feature.rewards.activitystatement.navigation.OnActivityStatementDashboardAction;

import kotlin.jvm.functions.Function0;

public final class ActivityStatementActionLambda implements Function0 {

    public final int idx;
    /**
     * Held as Object, so a payload that does not match the index only fails, with
     * ClassCastException, when invoke runs.
     */
    public final Object payload;

    public ActivityStatementActionLambda(int idx, Object payload) {
        this.idx = idx;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        return switch (idx) {
            case 0 -> ActivityStatementRouteKt$ActivityStatementContent$1.handleBackPress((OnActivityStatementDashboardAction) payload);
            case 1 -> ActivityStatementRouteKt$ActivityStatementContent$2$1$1$2.pullFraction((SliderState) payload);
            default -> ActivityStatementRouteKt.hasListItems((LazyListState) payload);
        };
    }
}
