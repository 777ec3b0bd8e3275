/*
 * Passes each value given to invoke to one of nine static EditAmendmentsSummaryFragment handlers,
 * always with the captured fragment first, and returns the handler's result unchanged. The id
 * picked at construction is the only selector, and the fragment is never replaced.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view;

import kotlin.Unit;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess;

import kotlin.jvm.functions.Function1;

/**
 * Routes observed values to fragment handlers by id. Each id expects its own argument type: screen
 * state, success result, Action, AppAction or Unit values. A mismatched emission fails the cast.
 */
public final class EditAmendmentsSummaryMapper implements Function1 {
    /**
     * 0 takes screen state, 1 an AmendmentsSuccess and 3 an Action. Ids 2 and 4 through 7 take
     * Unit, and any other value, such as 8, takes an AppAction.
     */
    public final int id;
    public final EditAmendmentsSummaryFragment fragment;

    public EditAmendmentsSummaryMapper(EditAmendmentsSummaryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return EditAmendmentsSummaryFragment.onScreenState(this.fragment, (EditAmendmentsSummaryScreenState) obj);
            case 1:
                return EditAmendmentsSummaryFragment.onAmendmentsSuccess(this.fragment, (AmendmentsSuccess) obj);
            // Ids 2, 4, 5, 6 and 7 all take Unit, so the argument cannot tell them apart. Only the
            // id decides which observer runs; for example, id 5 runs onViewCreatedObserver18.
            case 2:
                return EditAmendmentsSummaryFragment.onViewCreatedObserver17(this.fragment, (Unit) obj);
            case 3:
                return EditAmendmentsSummaryFragment.onAction(this.fragment, (Action) obj);
            case 4:
                return EditAmendmentsSummaryFragment.onViewCreatedObserver15(this.fragment, (Unit) obj);
            case 5:
                return EditAmendmentsSummaryFragment.onViewCreatedObserver18(this.fragment, (Unit) obj);
            case 6:
                return EditAmendmentsSummaryFragment.onViewCreatedObserver12(this.fragment, (Unit) obj);
            case 7:
                return EditAmendmentsSummaryFragment.onViewCreatedObserver14(this.fragment, (Unit) obj);
            // Negative ids also fall here.
            default:
                return EditAmendmentsSummaryFragment.onAppAction(this.fragment, (AppAction) obj);
        }
    }
}
