/*
 * Click handler that runs the wrapped action only when enabled was true at construction; otherwise
 * invoking it does nothing.
 */
package ui.button;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ToggleClickAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ToggleClickAction(boolean enabled, Function0 action) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override  // functions.Function0
    public final Object invoke() {
        Function0 onClick = this.action;
        // The null check runs even when disabled, so a null action fails on every click.
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        if(this.enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
