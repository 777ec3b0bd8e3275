/*
 * Delivers Observer emissions to ClaimLodgementStepFragment. Each observer instance is bound to
 * one stream by its id and forwards every changed value, cast to that stream's type, to the
 * matching static handler.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;

public final class ClaimLodgementStepObserver implements Observer {
    public final int classId;
    public final ClaimLodgementStepFragment fragment;

    public ClaimLodgementStepObserver(ClaimLodgementStepFragment claimLodgementStepFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementStepFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.classId;
        ClaimLodgementStepFragment claimLodgementStepFragment = this.fragment;
        // Id 0 expects a ClaimLodgementStepState, id 2 a Unit, and id 1 and the default an
        // AppAction. Because id 1 and every id outside 0 to 2 share the AppAction type, attaching
        // the wrong one to a stream casts fine and silently calls onAppAction instead of
        // onNavigationAction, or the reverse.
        switch (i) {
            case 0:
                ClaimLodgementStepFragment.onStepStateChanged(claimLodgementStepFragment, (ClaimLodgementStepState) obj);
                break;
            case 1:
                ClaimLodgementStepFragment.onAppAction(claimLodgementStepFragment, (AppAction) obj);
                break;
            case 2:
                ClaimLodgementStepFragment.onEvent(claimLodgementStepFragment, (Unit) obj);
                break;
            default:
                ClaimLodgementStepFragment.onNavigationAction(claimLodgementStepFragment, (AppAction) obj);
                break;
        }
    }
}
