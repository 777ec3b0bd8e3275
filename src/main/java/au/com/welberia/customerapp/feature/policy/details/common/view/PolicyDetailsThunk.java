/*
 * Zero-argument callback whose receiver is a fragment or a view model, depending on classId. Id 0
 * runs PolicyDetailsFragment.onErrorBackPressed and any other id runs
 * PolicyDetailsViewModel.modeFromModel.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view;

import kotlin.jvm.functions.Function0;

public final class PolicyDetailsThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Typed Object because it holds either kind of receiver; if it does not match classId, the
     * cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public PolicyDetailsThunk(int i, Object obj) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PolicyDetailsFragment.onErrorBackPressed((PolicyDetailsFragment) this.receiver);
            default:
                return PolicyDetailsViewModel.modeFromModel((PolicyDetailsViewModel) this.receiver);
        }
    }
}
