/*
 * Serves DocumentsPoliciesListFragment's no-argument callbacks through one Function0 type. The
 * constructor fixes the fragment and a classId, and invoke calls the static method that id
 * selects, with the fragment as its only argument. Ids 0 and 1 call provideCountryService and
 * providePoliciesAdapter, 2 calls onNotFoundBackPressed, and any other id, negatives included,
 * calls onErrorBackPressed.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view;

import kotlin.jvm.functions.Function0;

public final class DocumentsPoliciesListThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final DocumentsPoliciesListFragment fragment;

    public DocumentsPoliciesListThunk(DocumentsPoliciesListFragment documentsPoliciesListFragment, int i) {
        this.classId = i;
        this.fragment = documentsPoliciesListFragment;
    }

    @Override
    public final Object invoke() {
        Object provideCountryService;
        Object providePoliciesAdapter;
        Object onNotFoundBackPressed;
        Object onErrorBackPressed;
        switch (this.classId) {
            case 0:
                provideCountryService = DocumentsPoliciesListFragment.provideCountryService(this.fragment);
                return provideCountryService;
            case 1:
                providePoliciesAdapter = DocumentsPoliciesListFragment.providePoliciesAdapter(this.fragment);
                return providePoliciesAdapter;
            case 2:
                onNotFoundBackPressed = DocumentsPoliciesListFragment.onNotFoundBackPressed(this.fragment);
                return onNotFoundBackPressed;
            default:
                // Because this is the default branch, an out-of-range id runs the error back-press
                // handler instead of failing.
                onErrorBackPressed = DocumentsPoliciesListFragment.onErrorBackPressed(this.fragment);
                return onErrorBackPressed;
        }
    }
}
