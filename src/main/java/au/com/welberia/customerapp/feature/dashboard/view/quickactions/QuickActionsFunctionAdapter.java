package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import Q0.v_2;

import eb.k_2;

public final class QuickActionsFunctionAdapter implements k_2 {
    public final int selector;

    public QuickActionsFunctionAdapter(int i) {
        this.selector = i;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        // The cast to v_2 is unchecked until it runs, so a caller passing another type gets a
        // ClassCastException at this point.
        switch (this.selector) {
            case 0:
                // Selector 0 applies the composable-singleton semantics; any other value falls
                // through to the screen-level semantics, so an unknown selector never throws here.
                return ComposableSingletons$QuickActionsScreenKt$1.applySemantics((v_2) obj);
            default:
                return QuickActionsScreenKt.applyScreenSemantics((v_2) obj);
        }
    }
}
