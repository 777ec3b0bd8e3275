/*
 * Captures the arguments of a quick-action composable call so that the two-argument invoke can
 * make the call again later. The kind field picks one of two static entry points in
 * QuickActionComponentKt. Both entry points get the same captured state, callbacks, modifier,
 * enabled flag and the two int masks. They also get the composer and the int unboxed from flags.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction;

import a0.o_2;

import eb.a_2;
import eb.k_2;
import eb.n_2;

import m0.q_2;

public final class QuickActionComponentContent implements n_2 {
    // Selects which composable this instance restarts.
    public final int kind;
    public final QuickActionUiState state;
    public final k_2 onAction;
    public final q_2 modifier;
    public final a_2 onClick;
    public final boolean enabled;
    public final int $$changed;
    public final int $$default;

    public QuickActionComponentContent(QuickActionUiState state, k_2 onAction, q_2 modifier, a_2 onClick, boolean enabled, int $changed, int $default, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any kind other than 0 falls to the second entry point, so kind 1 and kind 7 both call
        // invokeQuickActionComponentSecond.
        switch (this.kind) {
            case 0:
                // flags must be an Integer, or this cast throws ClassCastException before any call
                // is made.
                int intValue = ((Integer) flags).intValue();
                return QuickActionComponentKt.invokeQuickActionComponent(this.state, this.onAction, this.modifier, this.onClick, this.enabled, this.$$changed, this.$$default, (o_2) composer, intValue);
            default:
                int intValue2 = ((Integer) flags).intValue();
                return QuickActionComponentKt.invokeQuickActionComponentSecond(this.state, this.onAction, this.modifier, this.onClick, this.enabled, this.$$changed, this.$$default, (o_2) composer, intValue2);
        }
    }
}
