package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Routes one-argument fragment callbacks for the vehicle address screen by kind.
 */
public final class VehicleAddressFragmentHandler implements Function1 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleAddressFragment fragment;

    public VehicleAddressFragmentHandler(EditVehicleAddressFragment editVehicleAddressFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a screen state, kinds 1 to 5 a Unit, and any kind of 6 or more a String
        // for the parking input; a wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return EditVehicleAddressFragment.handleScreenState(this.fragment, (EditVehicleAddressScreenState) obj);
            case 1:
                return EditVehicleAddressFragment.finishActivity(this.fragment, (Unit) obj);
            case 2:
                return EditVehicleAddressFragment.navigateBack(this.fragment, (Unit) obj);
            case 3:
                return EditVehicleAddressFragment.showUnsavedChangesDialog(this.fragment, (Unit) obj);
            case 4:
                return EditVehicleAddressFragment.navigateToSummaryFromAction(this.fragment, (Unit) obj);
            case 5:
                return EditVehicleAddressFragment.showLoadedStateFromAction(this.fragment, (Unit) obj);
            default:
                return EditVehicleAddressFragment.updateParkingInput(this.fragment, (String) obj);
        }
    }
}
