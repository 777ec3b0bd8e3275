/*
 * Wraps a vehicle-details fragment as a no-argument Kotlin callback. A selector picks which of
 * four fragment methods runs, and that method's result is returned.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view;

public final class VehicleDetailsFragmentSupplier implements kotlin.jvm.functions.Function0 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleDetailsFragment fragment;

    /**
     * Values 0, 1 and 2 have their own case. Every other value, negatives included, runs
     * exitOnLoadingError.
     */
    public VehicleDetailsFragmentSupplier(EditVehicleDetailsFragment editVehicleDetailsFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditVehicleDetailsFragment.retryLoadedState(this.fragment);
            case 1:
                return EditVehicleDetailsFragment.createViewModelParams(this.fragment);
            case 2:
                return EditVehicleDetailsFragment.createSavingSpinner(this.fragment);
            default:
                return EditVehicleDetailsFragment.exitOnLoadingError(this.fragment);
        }
    }
}
