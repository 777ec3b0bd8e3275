/*
 * Wraps a no-argument call to one of two static actions on DynamicDataUrlBottomSheetFragment,
 * picked by the index fixed at construction. invoke returns the action's result.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view;

public final class DynamicDataUrlBottomSheetThunk implements eb.a_2 {
    public final DynamicDataUrlBottomSheetFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public DynamicDataUrlBottomSheetThunk(DynamicDataUrlBottomSheetFragment dynamicDataUrlBottomSheetFragment, int i) {
        this.index = i;
        this.fragment = dynamicDataUrlBottomSheetFragment;
    }

    @Override // eb.a_2
    public final Object invoke() {
        int i = this.index;
        DynamicDataUrlBottomSheetFragment dynamicDataUrlBottomSheetFragment = this.fragment;
        // Index 0 runs dismissDialog. Every other value runs retryFetchContent, so an unexpected
        // index retries rather than dismisses.
        switch (i) {
            case 0:
                return DynamicDataUrlBottomSheetFragment.dismissDialog(dynamicDataUrlBottomSheetFragment);
            default:
                return DynamicDataUrlBottomSheetFragment.retryFetchContent(dynamicDataUrlBottomSheetFragment);
        }
    }
}
