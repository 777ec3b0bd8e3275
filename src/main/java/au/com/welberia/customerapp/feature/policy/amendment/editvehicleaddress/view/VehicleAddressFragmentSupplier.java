/*
 * Exposes an address-editing fragment as a no-argument Kotlin callback. It runs one of four
 * fragment methods, chosen by a selector, and returns that method's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view;

public final class VehicleAddressFragmentSupplier implements kotlin.jvm.functions.Function0 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleAddressFragment fragment;

    /**
     * Kinds 0 to 2 each pick a named method. Kind 3, and every value outside 0 to 2, runs
     * exitAfterLoadingError.
     */
    public VehicleAddressFragmentSupplier(EditVehicleAddressFragment editVehicleAddressFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleAddressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditVehicleAddressFragment.viewModelParameters(this.fragment);
            case 1:
                return EditVehicleAddressFragment.createSavingSpinner(this.fragment);
            case 2:
                return EditVehicleAddressFragment.hideErrorAfterSaveError(this.fragment);
            default:
                return EditVehicleAddressFragment.exitAfterLoadingError(this.fragment);
        }
    }
}
