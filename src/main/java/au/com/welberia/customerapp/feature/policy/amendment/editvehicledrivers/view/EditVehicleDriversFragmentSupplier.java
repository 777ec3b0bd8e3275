/*
 * Wraps a drivers fragment as a no-argument Kotlin callback. A selector picks which of five
 * fragment methods runs, and that method's result is returned.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

public final class EditVehicleDriversFragmentSupplier implements kotlin.jvm.functions.Function0 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditVehicleDriversFragment fragment;

    /**
     * Values 0 to 3 each have their own case. Every other value, negatives included, runs
     * onCloseRequested.
     */
    public EditVehicleDriversFragmentSupplier(EditVehicleDriversFragment editVehicleDriversFragment, int i) {
        this.kind = i;
        this.fragment = editVehicleDriversFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditVehicleDriversFragment.createViewModelParameters(this.fragment);
            case 1:
                return EditVehicleDriversFragment.createSavingSpinner(this.fragment);
            case 2:
                return EditVehicleDriversFragment.retrySaveAction(this.fragment);
            case 3:
                return EditVehicleDriversFragment.onBackPressed(this.fragment);
            default:
                return EditVehicleDriversFragment.onCloseRequested(this.fragment);
        }
    }
}
