/*
 * Puts four no-argument actions behind one Function0 selected by variant. Variants 0 and 1 call
 * retryAction on two different ErrorContent singleton holders, and 2 calls contactUsAction. Any
 * other value builds an icon provider, and invoke returns that call's result.
 */
package au.com.welberia.customerapp.core.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0 {
    public final int variant;

    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ComposableSingletons$ErrorContentKt$1.retryAction();
            case 1:
                return ComposableSingletons$ErrorContentKt$2.retryAction();
            case 2:
                return ComposableSingletons$ErrorContentKt$2.contactUsAction();
            default:
                return IconProviderKt.createIconProvider();
        }
    }
}
