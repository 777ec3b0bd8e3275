/*
 * Routes a single Kotlin callback argument to one of eight add-driver fragment methods picked by a
 * selector. The argument is cast to the type that method takes: screen state, validation, scroll
 * location, Unit, a VehicleDriver or a Long.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

import kotlin.Unit;

import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver;
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.ValidationAddDriver;

import kotlin.jvm.functions.Function1;

public final class AddDriverFragmentHandler implements Function1 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final AddDriverFragment fragment;

    /**
     * Kinds 0 to 6 have their own cases. Kind 7 and any other value, negatives included, treat the
     * argument as the Long for onDobSelected.
     */
    public AddDriverFragmentHandler(AddDriverFragment addDriverFragment, int i) {
        this.kind = i;
        this.fragment = addDriverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddDriverFragment.onScreenStateChanged(this.fragment, (AddDriverScreenState) obj);
            case 1:
                return AddDriverFragment.onValidationChanged(this.fragment, (ValidationAddDriver) obj);
            case 2:
                return AddDriverFragment.onScrollLocationChanged(this.fragment, (AddDriverViewModel.AddDriverScrollLocation) obj);
            case 3:
                return AddDriverFragment.onNavigateUp(this.fragment, (Unit) obj);
            case 4:
                return AddDriverFragment.showUnsavedChangesDialog(this.fragment, (Unit) obj);
            case 5:
                return AddDriverFragment.onDriverSaved(this.fragment, (VehicleDriver) obj);
            case 6:
                return AddDriverFragment.onLoadedStateShown(this.fragment, (Unit) obj);
            default:
                // A null argument passes the Long cast. A boxed Integer does not widen and throws
                // ClassCastException.
                return AddDriverFragment.onDobSelected(this.fragment, (Long) obj);
        }
    }
}
