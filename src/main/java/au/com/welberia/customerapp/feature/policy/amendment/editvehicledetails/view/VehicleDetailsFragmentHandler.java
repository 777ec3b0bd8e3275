/*
 * Converts a vehicle-details fragment plus a selector into a Kotlin one-argument callback. One
 * class can therefore stand in for nine different fragment methods, casting the argument to the
 * type the chosen method takes.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VehicleDetailsFragmentHandler implements Function1 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleDetailsFragment fragment;

    /**
     * The selector is stored unchecked. Only 0 to 7 have cases, so negative values also reach
     * showAbandonDialog.
     */
    public VehicleDetailsFragmentHandler(EditVehicleDetailsFragment editVehicleDetailsFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 and 2 take String error text, 0 takes the screen state, 3 to 7 a Unit, and any
        // kind of 8 or more shows the abandon dialog.
        switch (this.kind) {
            case 0:
                // A null argument passes any of these casts, so it reaches the fragment method as
                // null rather than failing here.
                return EditVehicleDetailsFragment.onScreenStateChanged(this.fragment, (EditVehiclesDetailsScreenState) obj);
            case 1:
                // Kinds 1 and 2 share the String type, so a call site that swaps them still runs
                // but sets the error on the other field.
                return EditVehicleDetailsFragment.setRegNumError(this.fragment, (String) obj);
            case 2:
                return EditVehicleDetailsFragment.setVinNumError(this.fragment, (String) obj);
            case 3:
                return EditVehicleDetailsFragment.validateOnTrigger(this.fragment, (Unit) obj);
            case 4:
                return EditVehicleDetailsFragment.navigateToSummary(this.fragment, (Unit) obj);
            case 5:
                return EditVehicleDetailsFragment.showLoadedStateOnEvent(this.fragment, (Unit) obj);
            case 6:
                return EditVehicleDetailsFragment.finishActivity(this.fragment, (Unit) obj);
            case 7:
                return EditVehicleDetailsFragment.navigateBack(this.fragment, (Unit) obj);
            default:
                return EditVehicleDetailsFragment.showAbandonDialog(this.fragment, (Unit) obj);
        }
    }
}
