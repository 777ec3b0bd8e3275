/*
 * On each invoke, returns the result of one of three static MakeClaimFragment methods chosen by
 * the constructor's id, with the stored fragment as the only input.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view;

import kotlin.jvm.functions.Function0;

public final class MakeClaimFragmentSupplier implements Function0 {
    public final int classId;
    public final MakeClaimFragment fragment;

    public MakeClaimFragmentSupplier(MakeClaimFragment makeClaimFragment, int i) {
        this.classId = i;
        this.fragment = makeClaimFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        MakeClaimFragment makeClaimFragment = this.fragment;
        // Id 0 calls onNavigationBack and id 1 the view model factory creator, and every other id
        // creates a presenter. No result is cached, so each invoke repeats the call.
        switch (i) {
            case 0:
                return MakeClaimFragment.onNavigationBack(makeClaimFragment);
            case 1:
                return MakeClaimFragment.createViewModelFactory(makeClaimFragment);
            default:
                return MakeClaimFragment.createPresenter(makeClaimFragment);
        }
    }
}
