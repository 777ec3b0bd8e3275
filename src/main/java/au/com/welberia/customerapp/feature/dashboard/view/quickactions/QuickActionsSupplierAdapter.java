/*
 * Wraps one of two no-argument calls on ComposableSingletons$QuickActionsScreenKt$3 as a
 * Function0. The selector fixed at construction picks the call: 0 returns previewUiState(), and
 * any other value returns footerPreviewState().
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions;

import kotlin.jvm.functions.Function0;

public final class QuickActionsSupplierAdapter implements Function0 {
    public final int selector;

    public QuickActionsSupplierAdapter(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$QuickActionsScreenKt$3.previewUiState();
            default:
                return ComposableSingletons$QuickActionsScreenKt$3.footerPreviewState();
        }
    }
}
