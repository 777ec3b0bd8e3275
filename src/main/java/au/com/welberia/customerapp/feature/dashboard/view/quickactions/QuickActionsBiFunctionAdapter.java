package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import android.content.Context;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

public final class QuickActionsBiFunctionAdapter implements Function1 {
    /**
     * Holds whatever the chosen branch needs: a Context for selector 0, a Function1 for every other
     * value. The constructor does not check this, so a mismatch shows up only as a
     * ClassCastException on invoke.
     */
    public final Object $quickActionsNavigatorProvider;
    public final int selector;

    public QuickActionsBiFunctionAdapter(int i, Object obj) {
        this.selector = i;
        this.$quickActionsNavigatorProvider = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Object onActionItemClick$lambda$4;
        // The argument is always cast to Action, whichever branch runs.
        switch (this.selector) {
            case 0:
                onActionItemClick$lambda$4 = ComposableSingletons$QuickActionsScreenKt$3.onActionItemClick$lambda$4((Context) this.$quickActionsNavigatorProvider, (Action) p1);
                return onActionItemClick$lambda$4;
            default:
                return QuickActionsScreenKt.invokeActionItemClick((Function1) this.$quickActionsNavigatorProvider, (Action) p1);
        }
    }
}
