/*
 * Pairs a BaseBindingFragment with one of two static delegate helpers. On each call, invoke passes
 * that fragment to the helper the stored index selects and returns the helper's result.
 */
package au.com.welberia.customerapp.feature.rewards.base;

import kotlin.jvm.functions.Function0;

public final class BaseFragmentDispatcher implements Function0 {
    public final BaseBindingFragment fragment;
    public final int switching_field;

    public BaseFragmentDispatcher(BaseBindingFragment baseBindingFragment, int index) {
        this.switching_field = index;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.switching_field;
        BaseBindingFragment baseBindingFragment = this.fragment;
        // Only 0 reaches the error displayer helper; any other index, not just 1, reaches the
        // progress indicator helper.
        switch (index) {
            case 0:
                return BaseBindingFragment.errorDisplayer_delegate$lambda$1(baseBindingFragment);
            default:
                return BaseBindingFragment.progressIndicator_delegate$lambda$1(baseBindingFragment);
        }
    }
}
