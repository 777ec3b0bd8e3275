package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import eb.a_2;

public final class QuickActionsSupplierAdapter implements a_2 {
    public final int selector;

    public QuickActionsSupplierAdapter(int i) {
        this.selector = i;
    }

    @Override // eb.a_2
    public final Object invoke() {
        // Selector 0 yields the preview UI state; every other value, including negatives, yields
        // the footer preview state.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$QuickActionsScreenKt$3.previewUiState();
            default:
                return ComposableSingletons$QuickActionsScreenKt$3.footerPreviewState();
        }
    }
}
