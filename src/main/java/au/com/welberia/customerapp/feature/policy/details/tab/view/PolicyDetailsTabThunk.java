/*
 * Binds a PolicyDetailsTabFragment to one of two no-argument static methods. Id 0 runs
 * onPrimaryCallback and every other value runs onSecondaryCallback, so an unknown id quietly takes
 * the secondary path.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view;

import kotlin.jvm.functions.Function0;

public final class PolicyDetailsTabThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Handed to whichever callback runs; one fragment can back several instances that carry
     * different ids.
     */
    public final PolicyDetailsTabFragment fragment;

    public PolicyDetailsTabThunk(PolicyDetailsTabFragment policyDetailsTabFragment, int i) {
        this.classId = i;
        this.fragment = policyDetailsTabFragment;
    }

    @Override
    public final Object invoke() {
        Object onPrimaryCallback;
        Object onSecondaryCallback;
        switch (this.classId) {
            case 0:
                onPrimaryCallback = PolicyDetailsTabFragment.onPrimaryCallback(this.fragment);
                return onPrimaryCallback;
            default:
                onSecondaryCallback = PolicyDetailsTabFragment.onSecondaryCallback(this.fragment);
                return onSecondaryCallback;
        }
    }
}
