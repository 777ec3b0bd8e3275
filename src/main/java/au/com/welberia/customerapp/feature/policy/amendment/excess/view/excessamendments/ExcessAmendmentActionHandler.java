/*
 * Routes a Kotlin one-argument callback to one of thirteen static handlers on
 * ExcessAmendmentFragment, chosen by an integer fixed at construction. The fragment can create one
 * instance per event it listens for, all sharing this class. invoke casts its argument to the type
 * the selected handler expects and returns that handler's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments;

import kotlin.Unit;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.core.datamodels.component.Field;
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput;
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader;
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessLinkData;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ExcessAmendmentActionHandler implements Function1 {

    /**
     * Values 0 to 11 select specific handlers. Index 12 and any value outside 0 to 12 select
     * onDriversExcessLinkClicked.
     */
    public final int caseIndex;

    public final ExcessAmendmentFragment fragment;

    public ExcessAmendmentActionHandler(ExcessAmendmentFragment excessAmendmentFragment, int i) {
        this.caseIndex = i;
        this.fragment = excessAmendmentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ExcessAmendmentFragment excessAmendmentFragment = this.fragment;
        // The casts are per case, so an argument of the wrong type for the stored index throws
        // ClassCastException. For example, index 8 given a String fails at the Boolean cast. A
        // null argument passes any cast.
        switch (i) {
            case 0:
                return ExcessAmendmentFragment.onAppAction(excessAmendmentFragment, (AppAction) obj);
            case 1:
                return ExcessAmendmentFragment.onTextReceived(excessAmendmentFragment, (String) obj);
            case 2:
                return ExcessAmendmentFragment.onOptionsInputChanged(excessAmendmentFragment, (OptionsInput) obj);
            case 3:
                return ExcessAmendmentFragment.onHeaderChanged(excessAmendmentFragment, (AmendmentsHeader) obj);
            case 4:
                return ExcessAmendmentFragment.onPrimaryFieldChanged(excessAmendmentFragment, (Field) obj);
            case 5:
                // Cases 5 and 7 both cast to a raw List, so the element types are not checked
                // here.
                return ExcessAmendmentFragment.onItemsChanged(excessAmendmentFragment, (List) obj);
            case 6:
                return ExcessAmendmentFragment.onSecondaryFieldChanged(excessAmendmentFragment, (Field) obj);
            case 7:
                return ExcessAmendmentFragment.onPayableItemsChanged(excessAmendmentFragment, (List) obj);
            case 8:
                return ExcessAmendmentFragment.onSavingChanged(excessAmendmentFragment, (Boolean) obj);
            // Cases 9 to 11 receive a Unit value.
            case 9:
                return ExcessAmendmentFragment.finishAmendment(excessAmendmentFragment, (Unit) obj);
            case 10:
                return ExcessAmendmentFragment.navigateBack(excessAmendmentFragment, (Unit) obj);
            case 11:
                return ExcessAmendmentFragment.onAbandonChangesRequested(excessAmendmentFragment, (Unit) obj);
            default:
                // Reached by every index not listed above, so its argument must be
                // DriversExcessLinkData or null.
                return ExcessAmendmentFragment.onDriversExcessLinkClicked(excessAmendmentFragment, (DriversExcessLinkData) obj);
        }
    }
}
