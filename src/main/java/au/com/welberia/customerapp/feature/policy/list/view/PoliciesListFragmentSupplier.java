/*
 * Provides zero-argument functions backed by PoliciesListFragment, passing the fragment to each
 * call. The selector fixed at construction chooses between building view-model parameters,
 * building the list adapter, or handling a back press from the error state.
 */
package au.com.welberia.customerapp.feature.policy.list.view;

import kotlin.jvm.functions.Function0;

public final class PoliciesListFragmentSupplier implements Function0 {
    public final int selector;
    public final PoliciesListFragment fragment;

    public PoliciesListFragmentSupplier(PoliciesListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 or 1 reaches the back-press handler, so there is no case that
        // returns nothing.
        switch (this.selector) {
            case 0:
                return PoliciesListFragment.createViewModelParams(this.fragment);
            case 1:
                return PoliciesListFragment.createListAdapter(this.fragment);
            default:
                return PoliciesListFragment.handleErrorBackPressed(this.fragment);
        }
    }
}
