/*
 * Wraps one AppActivity handler as a Function1 so it can be passed as a callback. The mode fixed
 * at construction picks both the handler and the cast applied to the argument.
 */
package au.com.welberia.customerapp.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AppActivityFunction
        implements Function1 {

    public final int mode;

    public final AppActivity appActivity;

    public AppActivityFunction(final AppActivity appActivity,
                               final int mode) {
        this.mode = mode;
        this.appActivity = appActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Mode 0 needs an Integer for onNavGraphIdChanged. All other modes need a List for
        // onBottomMenuItemsLoaded.
        switch (this.mode) {
            default:
                return AppActivity.onBottomMenuItemsLoaded(this.appActivity, (List) o);
            case 0:
                return AppActivity.onNavGraphIdChanged(this.appActivity, (Integer) o);
        }
    }
}
