/*
 * Wraps a no-argument action together with an integer route id, both fixed at construction.
 * Calling invoke switches on the id and either calls the action directly or passes it to a
 * route-specific helper.
 */
package app.ui.callbacks;

import kotlin.Unit;

import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionButtonKt;
import au.com.welberia.customerapp.feature.prelogin.view.components.LoginAndRegisterButtonKt;
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementPaginationErrorKt;
import au.com.welberia.customerapp.util.ScalingGestureDetector;

import kotlin.jvm.functions.Function0;

/**
 * Runs a no-argument action under a route id.
 */
public final class ActionInvoker implements Function0 {
    public final Function0 action;
    /**
     * Selects the branch in invoke; for example, 8 passes the action to
     * ActivityStatementPaginationErrorKt.invokeTryAgain instead of calling it.
     */
    public final int routeId;

    /**
     * The route id comes first and the action second.
     */
    public ActionInvoker(int i, Function0 function0) {
        this.routeId = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the direct routes, which discard whatever the action itself
        // returns.
        Unit unit = Unit.INSTANCE;
        int i = this.routeId;
        Function0 function0 = this.action;
        // Routes 0 to 3 return Unit. Routes 4 and 6 to 8 return whatever their helper returns.
        switch (i) {
            case 0:
                // Any exception the action throws propagates out of invoke unchanged.
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                // Only this route tolerates a null action; the other direct routes call it without
                // a check.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                return QuickActionButtonKt.invokeOnClick(function0);
            default:
                return ((ScalingGestureDetector.ScalingGestureDetectorHelper) null).runCallback(function0);
            case 6:
                return LoginAndRegisterButtonKt.invokeOnLoginButtonClick(function0);
            case 7:
                return LoginAndRegisterButtonKt.invokeOnRegisterNowButtonClick(function0);
            case 8:
                return ActivityStatementPaginationErrorKt.invokeTryAgain(function0);
        }
    }
}
