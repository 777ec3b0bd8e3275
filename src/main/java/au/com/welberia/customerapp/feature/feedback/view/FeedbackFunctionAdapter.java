/*
 * Routes one-argument callbacks to three static lambdas on FeedbackFragment, passing the captured
 * fragment along with the argument. The argument is cast to the type each target takes: c_2 for
 * selector 0, Boolean for 1 and FeedbackState for every other value.
 */
package au.com.welberia.customerapp.feature.feedback.view;

import V2.c_2;

import kotlin.jvm.functions.Function1;

public final class FeedbackFunctionAdapter implements Function1 {
    public final FeedbackFragment fragment$inlined;
    public final int selector;

    public FeedbackFunctionAdapter(FeedbackFragment feedbackFragment, int i) {
        this.selector = i;
        this.fragment$inlined = feedbackFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A mismatched argument raises ClassCastException at the cast in its branch, before the
        // fragment method is called.
        switch (this.selector) {
            case 0:
                return FeedbackFragment.initializeCocCallback$lambda$0(this.fragment$inlined, (c_2) p1);
            case 1:
                return FeedbackFragment.initializeCocCallback$lambda$5(this.fragment$inlined, (Boolean) p1);
            default:
                return FeedbackFragment.subscribeUiState$lambda$4$lambda$3$lambda$2(this.fragment$inlined, (FeedbackState) p1);
        }
    }
}
