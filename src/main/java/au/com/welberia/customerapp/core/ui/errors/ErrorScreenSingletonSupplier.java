/*
 * Supplies one of six singleton composable actions from ErrorScreen, picked by kind. Kinds 0 to 4
 * map one-to-one onto actions 1 to 5, and kind 5 or any larger value falls through to action 6.
 */
package au.com.welberia.customerapp.core.ui.errors;

import eb.a_2;

public final class ErrorScreenSingletonSupplier implements a_2 {
    // Selects which lambda body this instance forwards to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ErrorScreenKt$1.invokeAction();
            case 1:
                return ComposableSingletons$ErrorScreenKt$2.invokeAction();
            case 2:
                return ComposableSingletons$ErrorScreenKt$3.invokeAction();
            case 3:
                return ComposableSingletons$ErrorScreenKt$4.invokeAction();
            case 4:
                return ComposableSingletons$ErrorScreenKt$5.invokeAction();
            // Negative kinds also end here, since only 0 to 4 have their own cases.
            default:
                return ComposableSingletons$ErrorScreenKt$6.invokeAction();
        }
    }

    public ErrorScreenSingletonSupplier(int kind) {
        this.kind = kind;
    }
}
