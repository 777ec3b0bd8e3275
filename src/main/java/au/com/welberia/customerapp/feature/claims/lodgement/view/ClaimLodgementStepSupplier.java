/*
 * Builds one of three values for ClaimLodgementStepFragment when invoked: the view model factory,
 * the arguments or the adapter, chosen by the id set at construction.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import kotlin.jvm.functions.Function0;

public final class ClaimLodgementStepSupplier implements Function0 {
    public final int classId;
    public final ClaimLodgementStepFragment fragment;

    public ClaimLodgementStepSupplier(ClaimLodgementStepFragment claimLodgementStepFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementStepFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        ClaimLodgementStepFragment claimLodgementStepFragment = this.fragment;
        // Each invoke calls the creator anew, with no caching here. Ids other than 0 and 1 all
        // return the adapter, and callers cast the Object result themselves.
        switch (i) {
            case 0:
                return ClaimLodgementStepFragment.createViewModelFactory(claimLodgementStepFragment);
            case 1:
                return ClaimLodgementStepFragment.createArguments(claimLodgementStepFragment);
            default:
                return ClaimLodgementStepFragment.createAdapter(claimLodgementStepFragment);
        }
    }
}
