/*
 * Returns, with no arguments, the dashboard footer preview state for selector 0 or
 * DashboardFooterKt.doNothing for any other value, typed Object for the caller to cast.
 */
package au.com.welberia.customerapp.core.ui.composables.footer;

import eb.Function0;

public final class FooterSingletonLambda implements Function0 {
    public final int selector;

    public FooterSingletonLambda(int i) {
        this.selector = i;
    }

    @Override // eb.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$DashboardFooterKt$1.getDashboardFooterPreviewState();
            default:
                return DashboardFooterKt.doNothing();
        }
    }
}
