/*
 * Binds a DriverExcessFragment to one of two no-argument static methods chosen by classId. Id 0
 * calls onHideOptionValues and any other id calls additionalBuilder; whatever the method returns
 * is handed back from invoke.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.view;

import kotlin.jvm.functions.Function0;

public final class DriverExcessThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Sole argument of whichever static method runs; invoke takes no input of its own.
     */
    public final DriverExcessFragment fragment;

    public DriverExcessThunk(DriverExcessFragment driverExcessFragment, int i) {
        this.classId = i;
        this.fragment = driverExcessFragment;
    }

    @Override
    public final Object invoke() {
        Object onHideOptionValues;
        Object additionalBuilder;
        switch (this.classId) {
            case 0:
                onHideOptionValues = DriverExcessFragment.onHideOptionValues(this.fragment);
                return onHideOptionValues;
            default:
                additionalBuilder = DriverExcessFragment.additionalBuilder(this.fragment);
                return additionalBuilder;
        }
    }
}
