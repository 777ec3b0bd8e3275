/*
 * Wraps a no-argument call to onCloseAction or onRetryAction on DynamicDataUrlFragment, chosen by
 * the index fixed at construction, and returns that call's result.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view;

public final class DynamicDataUrlThunk implements eb.a_2 {
    public final DynamicDataUrlFragment fragment;
    // Selects which handler of the fragment is called.
    public final int index;

    public DynamicDataUrlThunk(DynamicDataUrlFragment dynamicDataUrlFragment, int i) {
        this.index = i;
        this.fragment = dynamicDataUrlFragment;
    }

    @Override // eb.a_2
    public final Object invoke() {
        int i = this.index;
        DynamicDataUrlFragment dynamicDataUrlFragment = this.fragment;
        // Only index 0 closes; any other value, including negatives, retries.
        switch (i) {
            case 0:
                return DynamicDataUrlFragment.onCloseAction(dynamicDataUrlFragment);
            default:
                return DynamicDataUrlFragment.onRetryAction(dynamicDataUrlFragment);
        }
    }
}
