/*
 * Turns two FeedbackFragment provider lambdas into Function0 instances, each called with the
 * fragment captured at construction. Selector 0 calls provideCocPrivateAccession$lambda$9, and any
 * other value calls provideAppVersion$lambda$2.
 */
package au.com.welberia.customerapp.feature.feedback.view;

import kotlin.jvm.functions.Function0;

public final class FeedbackSupplierAdapter implements Function0 {
    public final FeedbackFragment fragment$inlined;
    public final int selector;

    public FeedbackSupplierAdapter(FeedbackFragment feedbackFragment, int i) {
        this.selector = i;
        this.fragment$inlined = feedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return FeedbackFragment.provideCocPrivateAccession$lambda$9(this.fragment$inlined);
            // Every selector other than 0 reaches this branch, including negatives.
            default:
                return FeedbackFragment.provideAppVersion$lambda$2(this.fragment$inlined);
        }
    }
}
