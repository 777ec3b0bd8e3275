/*
 * Holds one object and, when invoked, casts it by selector: 0 and 1 treat it as an Android Context
 * for the footer preview link click and the empty-state card toast, and any other value treats it
 * as a Function0 handed to runOptionalAction.
 */
package au.com.welberia.customerapp.core.ui.composables.common;

import android.content.Context;

import eb.Function0;

public final class ContextProviderLambda implements Function0 {
    public final int selector;
    /**
     * Despite the field name, for selectors other than 0 and 1 it must hold a Function0, otherwise
     * the cast fails.
     */
    public final Object context;

    public ContextProviderLambda(int i, Object obj) {
        this.selector = i;
        this.context = obj;
    }

    @Override // eb.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return FooterCardItemKt$FooterCardItemPreview$1.onLinkButtonClick((Context) this.context);
            case 1:
                return EmptyStateCardKt.showCardClickToast((Context) this.context);
            default:
                return EmptyStateCardKt.runOptionalAction((Function0) this.context);
        }
    }
}
