/*
 * Adapts PolicyDetailsTabFragment's one-argument callbacks to Function1. The constructor fixes the
 * fragment and a classId, and invoke casts the incoming value to the type that id's handler takes.
 * It then passes the fragment and the value to the matching static method on
 * PolicyDetailsTabFragment. Ids 0 and 1 both take Unit but reach different handlers, so the id,
 * not the argument, decides the route.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.view;

import kotlin.Unit;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

import kotlin.jvm.functions.Function1;

public final class PolicyDetailsTabActionHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final PolicyDetailsTabFragment fragment;

    public PolicyDetailsTabActionHandler(PolicyDetailsTabFragment policyDetailsTabFragment, int i) {
        this.classId = i;
        this.fragment = policyDetailsTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object onShowUnsavedChangesOnBack;
        Object onCloseFlowOnBack;
        Object onIndexChanged;
        Object onActionReceived;
        Object onFlagChanged;
        // 0 and 1 take a Unit, 2 an Integer, 3 an AppAction; any other id expects a Boolean.
        switch (this.classId) {
            case 0:
                onShowUnsavedChangesOnBack = PolicyDetailsTabFragment.onShowUnsavedChangesOnBack(this.fragment, (Unit) obj);
                return onShowUnsavedChangesOnBack;
            case 1:
                onCloseFlowOnBack = PolicyDetailsTabFragment.onCloseFlowOnBack(this.fragment, (Unit) obj);
                return onCloseFlowOnBack;
            case 2:
                // The boxed Integer is passed on as is, so a null reaches onIndexChanged without
                // being unboxed here.
                onIndexChanged = PolicyDetailsTabFragment.onIndexChanged(this.fragment, (Integer) obj);
                return onIndexChanged;
            case 3:
                onActionReceived = PolicyDetailsTabFragment.onActionReceived(this.fragment, (AppAction) obj);
                return onActionReceived;
            default:
                // Ids 4 and up, and negatives, all end here.
                onFlagChanged = PolicyDetailsTabFragment.onFlagChanged(this.fragment, (Boolean) obj);
                return onFlagChanged;
        }
    }
}
