/*
 * Puts ten ClaimLodgementStepFragment callbacks behind one Function1 type. The id fixed at
 * construction selects which static handler receives the stored fragment and the cast argument,
 * and that handler's result is returned unchanged. Because the parameter is Object, the compiler
 * checks nothing, so correctness rests on pairing each id with a callback source whose argument
 * type matches.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import kotlin.Unit;

import android.view.View;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.service.tracking.EventName;

import kotlin.jvm.functions.Function1;

public final class ClaimLodgementStepFunction implements Function1 {
    public final int classId;
    public final ClaimLodgementStepFragment fragment;

    public ClaimLodgementStepFunction(ClaimLodgementStepFragment claimLodgementStepFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementStepFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        ClaimLodgementStepFragment claimLodgementStepFragment = this.fragment;
        // Ids 0 to 2 take a Unit, 3, 8 and the default take a View, 4 and 5 an Action, 6 an
        // AppAction and 7 an EventName. Passing the wrong type throws ClassCastException. Any id
        // above 8 reaches onFooterClicked.
        switch (i) {
            case 0:
                return ClaimLodgementStepFragment.onSubmitEvent(claimLodgementStepFragment, (Unit) obj);
            case 1:
                return ClaimLodgementStepFragment.onCancelEvent(claimLodgementStepFragment, (Unit) obj);
            case 2:
                return ClaimLodgementStepFragment.onRetryEvent(claimLodgementStepFragment, (Unit) obj);
            case 3:
                return ClaimLodgementStepFragment.onViewClicked(claimLodgementStepFragment, (View) obj);
            // Ids 4 and 5 both accept an Action, so swapping them still casts fine and silently
            // runs the other handler. The same holds among ids 0 to 2, and among 3, 8 and the
            // default.
            case 4:
                return ClaimLodgementStepFragment.onActionSelected(claimLodgementStepFragment, (Action) obj);
            case 5:
                return ClaimLodgementStepFragment.handleAction(claimLodgementStepFragment, (Action) obj);
            case 6:
                return ClaimLodgementStepFragment.dispatchAppAction(claimLodgementStepFragment, (AppAction) obj);
            case 7:
                return ClaimLodgementStepFragment.trackEvent(claimLodgementStepFragment, (EventName) obj);
            case 8:
                return ClaimLodgementStepFragment.onLinkClicked(claimLodgementStepFragment, (View) obj);
            // Negative ids land here as well.
            default:
                return ClaimLodgementStepFragment.onFooterClicked(claimLodgementStepFragment, (View) obj);
        }
    }
}
