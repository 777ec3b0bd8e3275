/*
 * Wraps one of four no-argument fragment actions as a Kotlin Function0, selected by a fixed
 * integer, and returns whatever that action produces.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view;

public final class EditVehicleUsageProvider implements kotlin.jvm.functions.Function0 {

    /**
     * 0 retries a failed save and 1 exits after a loading error. 2 builds the view-model
     * parameters, and any other value creates the saving spinner.
     */
    public final int caseIndex;

    public final EditVehicleUsageFragment fragment;

    public EditVehicleUsageProvider(EditVehicleUsageFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        EditVehicleUsageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                return EditVehicleUsageFragment.onSaveErrorRetry(fragment);
            case 1:
                return EditVehicleUsageFragment.exitOnLoadingError(fragment);
            case 2:
                return EditVehicleUsageFragment.buildViewModelParameters(fragment);
            default:
                return EditVehicleUsageFragment.createSavingSpinner(fragment);
        }
    }
}
