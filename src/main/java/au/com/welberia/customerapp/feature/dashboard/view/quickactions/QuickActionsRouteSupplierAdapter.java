package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import androidx.compose.runtime.State;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class QuickActionsRouteSupplierAdapter implements Function0 {
    /**
     * The type of this object depends on the selector. Selectors 0 and 1 cast it to State, and
     * every other value casts it to Context. The two must be set together at construction.
     */
    public final Object $navController$inlined;
    public final int selector;

    public QuickActionsRouteSupplierAdapter(int i, Object obj) {
        this.selector = i;
        this.$navController$inlined = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object onCloseClick$lambda$5;
        // Selectors 0 and 1 read state from the same State. Anything else is treated as the close
        // action.
        switch (this.selector) {
            case 0:
                return QuickActionsScreenKt$QuickActionsRoute$1.quickActionsStateOf$lambda$6((State) this.$navController$inlined);
            case 1:
                return QuickActionsScreenKt$QuickActionsRoute$1.footerState((State) this.$navController$inlined);
            default:
                onCloseClick$lambda$5 = ComposableSingletons$QuickActionsScreenKt$3.onCloseClick$lambda$5((Context) this.$navController$inlined);
                return onCloseClick$lambda$5;
        }
    }
}
