/*
 * Adapts a one-argument Kotlin function into a View click listener that hands the function the
 * clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {
    public final Function1 action;
    /**
     * Only selects a switch branch in onClick and is never passed to the action, so any int value
     * behaves the same.
     */
    public final int routeId;

    public ClickRouter(int routeId, Function1 oneArgFunction) {
        this.routeId = routeId;
        this.action = oneArgFunction;
    }

    /**
     * Runs action.invoke(view) once per click and discards whatever the function returns.
     */
    @Override
    public final void onClick(View view) {
        int i = this.routeId;
        Function1 oneArgFunction = this.action;
        // Every route forwards the clicked view to the wrapped callback.
        switch (i) {
            case 0:
                oneArgFunction.invoke(view);
                return;
            case 1:
                oneArgFunction.invoke(view);
                return;
            case 2:
                oneArgFunction.invoke(view);
                return;
            case 3:
                oneArgFunction.invoke(view);
                return;
            case 4:
                oneArgFunction.invoke(view);
                return;
            case 5:
                oneArgFunction.invoke(view);
                return;
            case 6:
                oneArgFunction.invoke(view);
                return;
            case 7:
                oneArgFunction.invoke(view);
                return;
            case 8:
                oneArgFunction.invoke(view);
                return;
            default:
                oneArgFunction.invoke(view);
                return;
        }
    }
}
