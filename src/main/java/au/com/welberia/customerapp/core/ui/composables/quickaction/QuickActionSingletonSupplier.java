/*
 * Implements a no-argument function. Kind 0 forwards to the quick-action button's singleton
 * action, and every other kind returns the result of QuickActionComponentKt.defaultOnClick.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction;

import eb.a_2;

public final class QuickActionSingletonSupplier implements a_2 {
    // Selects which lambda body this instance forwards to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$QuickActionButtonKt$2.invokeAction();
            default:
                return QuickActionComponentKt.defaultOnClick();
        }
    }

    public QuickActionSingletonSupplier(int kind) {
        this.kind = kind;
    }
}
