/*
 * Holds an index chosen at construction and, on each invoke, calls the matching static producer
 * and returns its result unchanged, so one class can serve as any of six no-argument suppliers.
 */
package au.com.welberia.customerapp.feature.prelogin.view;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the pre-login preview states, selected by index.
 * Any index other than 0 to 4 delegates to {@link PreLoginViewModel#initShowSpinner}.
 */
public final class PreLoginPreviewLambda implements Function0 {

    /**
     * Fixed for the object's life and never range-checked; idx 7 or -1 behaves exactly like 5.
     */
    public final int idx;

    public PreLoginPreviewLambda(int idx) {
        this.idx = idx;
    }

    @Override
    public Object invoke() {
        return switch (idx) {
            case 0 -> PreLoginScreenKt$PreLoginScreenPreview$1.previewDefaultState();
            case 1 -> PreLoginScreenKt$PreLoginScreenPreview$1.previewLoadingState();
            case 2 -> PreLoginScreenKt$PreLoginScreenPreview$1.previewEmptyState();
            case 3 -> PreLoginScreenKt$PreLoginScreenPreview$1.previewErrorState();
            case 4 -> PreLoginScreenKt$PreLoginScreenPreview$1.previewLoginState();
            default -> PreLoginViewModel.initShowSpinner();
        };
    }
}
