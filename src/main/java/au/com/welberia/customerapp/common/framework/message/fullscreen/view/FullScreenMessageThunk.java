/*
 * Wraps a no-argument call to one of five static actions on FullScreenMessageFragment, chosen by
 * the index fixed at construction, and returns whatever that action returns.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.view;

public final class FullScreenMessageThunk implements eb.a_2 {
    public final FullScreenMessageFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public FullScreenMessageThunk(FullScreenMessageFragment fullScreenMessageFragment, int i) {
        this.index = i;
        this.fragment = fullScreenMessageFragment;
    }

    @Override // eb.a_2
    public final Object invoke() {
        int i = this.index;
        FullScreenMessageFragment fullScreenMessageFragment = this.fragment;
        // Indices 0 to 3 reach createLoadingSpinner, finishWithResult, backWithSlideAnimation and
        // handleErrorBack in order. Index 4 and every value outside 0 to 3 reach retryLoadMessage,
        // so a mistyped index retries loading instead of failing.
        switch (i) {
            case 0:
                return FullScreenMessageFragment.createLoadingSpinner(fullScreenMessageFragment);
            case 1:
                return FullScreenMessageFragment.finishWithResult(fullScreenMessageFragment);
            case 2:
                return FullScreenMessageFragment.backWithSlideAnimation(fullScreenMessageFragment);
            case 3:
                return FullScreenMessageFragment.handleErrorBack(fullScreenMessageFragment);
            default:
                return FullScreenMessageFragment.retryLoadMessage(fullScreenMessageFragment);
        }
    }
}
