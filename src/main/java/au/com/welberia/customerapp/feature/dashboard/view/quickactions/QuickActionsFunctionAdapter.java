package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class QuickActionsFunctionAdapter implements Function1 {
    public final int selector;

    public QuickActionsFunctionAdapter(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to SemanticsPropertyReceiver is unchecked until it runs, so a caller passing another type gets a
        // ClassCastException at this point.
        switch (this.selector) {
            case 0:
                // Selector 0 applies the composable-singleton semantics; any other value falls
                // through to the screen-level semantics, so an unknown selector never throws here.
                return ComposableSingletons$QuickActionsScreenKt$1.applySemantics((SemanticsPropertyReceiver) obj);
            default:
                return QuickActionsScreenKt.applyScreenSemantics((SemanticsPropertyReceiver) obj);
        }
    }
}
