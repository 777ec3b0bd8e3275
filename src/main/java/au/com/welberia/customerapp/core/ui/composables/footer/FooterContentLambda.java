/*
 * Captures an action, a q_2 value and two ints and, when given a Composer and an Integer, renders
 * either the dashboard footer for selector 0 or the activity statement pagination error for any
 * other value. Both targets take the same arguments in the same order, so one capture serves
 * either branch.
 */
package au.com.welberia.customerapp.core.ui.composables.footer;

import a0.Composer;

import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementPaginationErrorKt;

import eb.Function0;
import eb.Function2;

import m0.q_2;

public final class FooterContentLambda implements Function2 {
    public final int selector;
    public final Function0 action;
    public final q_2 options;
    public final int changed;
    public final int defaultsChanged;

    /**
     * The selector is the last constructor argument, after the changed and defaults ints.
     */
    public FooterContentLambda(Function0 function0, q_2 configScreenState, int i, int i2, int i3) {
        this.selector = i3;
        this.action = function0;
        this.options = configScreenState;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override // eb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Function0 function0 = this.action;
        q_2 configScreenState = this.options;
        int i = this.changed;
        int i2 = this.defaultsChanged;
        int intValue = ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                return DashboardFooterKt.dashboardFooterWithFlags(function0, configScreenState, i, i2, composer, intValue);
            default:
                return ActivityStatementPaginationErrorKt.invokeActivityStatementPaginationError(function0, configScreenState, i, i2, composer, intValue);
        }
    }
}
