/*
 * Routes a ScreenScope argument to one of two static helpers chosen by a fixed index and returns
 * that helper's result as a Function1.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables;

import ui.ScreenScope;

import kotlin.jvm.functions.Function1;

public final class ActivityStatementEventItemDispatcher implements Function1 {
    public final int index;

    public ActivityStatementEventItemDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = this.index;
        ScreenScope screenScope = (ScreenScope) argument;
        // Only index 0 takes the first helper; every other value, negative or positive, goes to
        // the second.
        switch (index) {
            case 0:
                return ActivityStatementEventItemKt$ActivityStatementEventItem$1.ActivityStatementEventItem$lambda$3$lambda$2(screenScope);
            default:
                return ActivityStatementEventItemKt$ActivityStatementEventItem$2.ActivityStatementEventItem$lambda$7$lambda$6(screenScope);
        }
    }
}
