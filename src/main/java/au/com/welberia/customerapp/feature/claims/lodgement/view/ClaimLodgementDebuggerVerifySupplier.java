/*
 * Supplies one of three values built by ClaimLodgementDebuggerVerifyFragment: a view model
 * factory, the arguments or an adapter. Which one is picked by the id stored at construction, and
 * nothing is cached here, so each invoke calls the static creator again.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import kotlin.jvm.functions.Function0;

public final class ClaimLodgementDebuggerVerifySupplier implements Function0 {
    public final int classId;
    public final ClaimLodgementDebuggerVerifyFragment fragment;

    public ClaimLodgementDebuggerVerifySupplier(ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementDebuggerVerifyFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.classId;
        ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment = this.fragment;
        // Id 0 gives the view model factory and id 1 the arguments. Any other id, such as 2 or -1,
        // returns the adapter. The return type is Object, so the caller must cast to what it
        // expects for its id.
        switch (i) {
            case 0:
                return ClaimLodgementDebuggerVerifyFragment.createViewModelFactory(claimLodgementDebuggerVerifyFragment);
            case 1:
                return ClaimLodgementDebuggerVerifyFragment.createArguments(claimLodgementDebuggerVerifyFragment);
            default:
                return ClaimLodgementDebuggerVerifyFragment.createAdapter(claimLodgementDebuggerVerifyFragment);
        }
    }
}
