/*
 * Returns, with no arguments, one of two ErrorScreenKt singleton results, choosing the first for
 * selector 0 and the second for any other value.
 */
package au.com.welberia.customerapp.core.ui.composables.error;

import eb.Function0;

public final class ErrorSingletonLambda implements Function0 {
    public final int selector;

    public ErrorSingletonLambda(int i) {
        this.selector = i;
    }

    @Override // eb.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$ErrorScreenKt$1.invokeUnit();
            default:
                return ComposableSingletons$ErrorScreenKt$2.invokeUnit();
        }
    }
}
