package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import a0.q1_2;

import android.content.Context;

import eb.a_2;

public final class QuickActionsRouteSupplierAdapter implements a_2 {
    /**
     * The type of this object depends on the selector. Selectors 0 and 1 cast it to q1_2, and
     * every other value casts it to Context. The two must be set together at construction.
     */
    public final Object $navController$inlined;
    public final int selector;

    public QuickActionsRouteSupplierAdapter(int i, Object obj) {
        this.selector = i;
        this.$navController$inlined = obj;
    }

    @Override // eb.a_2
    public final Object invoke() {
        Object onCloseClick$lambda$5;
        // Selectors 0 and 1 read state from the same q1_2. Anything else is treated as the close
        // action.
        switch (this.selector) {
            case 0:
                return QuickActionsScreenKt$QuickActionsRoute$1.quickActionsStateOf$lambda$6((q1_2) this.$navController$inlined);
            case 1:
                return QuickActionsScreenKt$QuickActionsRoute$1.footerState((q1_2) this.$navController$inlined);
            default:
                onCloseClick$lambda$5 = ComposableSingletons$QuickActionsScreenKt$3.onCloseClick$lambda$5((Context) this.$navController$inlined);
                return onCloseClick$lambda$5;
        }
    }
}
