/*
 * Adapts PolicyDetailsFragment's one-argument callbacks to Function1. Each instance binds one
 * fragment and an id, both fixed at construction. invoke casts the incoming value to the type that
 * id's handler takes, then passes the fragment and the value to a static method on
 * PolicyDetailsFragment. Whatever that method returns is handed back unchanged.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view;

import kotlin.Unit;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy;
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails;

import kotlin.jvm.functions.Function1;

public final class PolicyDetailsActionHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Passed as the first argument in every branch; nothing here checks it for null.
     */
    public final PolicyDetailsFragment fragment;

    public PolicyDetailsActionHandler(PolicyDetailsFragment policyDetailsFragment, int i) {
        this.classId = i;
        this.fragment = policyDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object onLoadingRequested;
        Object onPolicySummaryUpdate;
        Object onPolicyDetailsChanged;
        Object onActionReceived;
        // 0 takes a Unit, 1 a Policy, 2 a PolicyDetails; every other id, including negatives,
        // expects an AppAction.
        switch (this.classId) {
            case 0:
                onLoadingRequested = PolicyDetailsFragment.onLoadingRequested(this.fragment, (Unit) obj);
                return onLoadingRequested;
            case 1:
                onPolicySummaryUpdate = PolicyDetailsFragment.onPolicySummaryUpdate(this.fragment, (Policy) obj);
                return onPolicySummaryUpdate;
            case 2:
                onPolicyDetailsChanged = PolicyDetailsFragment.onPolicyDetailsChanged(this.fragment, (PolicyDetails) obj);
                return onPolicyDetailsChanged;
            default:
                // A value of the wrong type throws ClassCastException at the cast, before the
                // fragment method runs; a null passes the cast.
                onActionReceived = PolicyDetailsFragment.onActionReceived(this.fragment, (AppAction) obj);
                return onActionReceived;
        }
    }
}
