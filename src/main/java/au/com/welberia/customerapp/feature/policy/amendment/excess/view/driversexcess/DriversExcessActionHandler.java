/*
 * Routes a Kotlin one-argument callback to one of five static handlers on DriversExcessFragment,
 * chosen by an integer fixed at construction. invoke casts the argument to the type the selected
 * handler takes and returns that handler's result unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess;

import V2.c_2;

import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriverExcessDetails;
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessForm;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DriversExcessActionHandler implements Function1 {

    /**
     * 0 updates form headers, 1 binds driver options, 2 takes driver excess details and 3 a screen
     * state. Any other value handles a radio option selection.
     */
    public final int caseIndex;

    public final DriversExcessFragment fragment;

    public DriversExcessActionHandler(DriversExcessFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        DriversExcessFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return DriversExcessFragment.updateFormHeaders(fragment, (DriversExcessForm) obj);
            case 1:
                // The List is cast without an element type, so element types are checked only when
                // bindDriverOptions reads the items.
                return DriversExcessFragment.bindDriverOptions(fragment, (List) obj);
            case 2:
                return DriversExcessFragment.onDriverExcessDetailsChanged(fragment, (DriverExcessDetails) obj);
            case 3:
                return DriversExcessFragment.onScreenStateChanged(fragment, (DriversExcessScreenState) obj);
            default:
                // All indexes above 3, and negatives, reach this branch and need a c_2 argument.
                return DriversExcessFragment.onRadioOptionSelected(fragment, (c_2) obj);
        }
    }
}
