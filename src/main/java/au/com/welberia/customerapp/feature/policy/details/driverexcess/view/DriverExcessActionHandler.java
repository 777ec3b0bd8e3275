/*
 * Routes one-argument callbacks to static methods on DriverExcessFragment, passing the bound
 * fragment first. Id 0 expects an OptionValues and calls onShowOptionValues; every other id
 * expects a String and calls animateOptionValuesIn.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.view;

import au.com.welberia.customerapp.core.datamodels.option.OptionValues;

import kotlin.jvm.functions.Function1;

public final class DriverExcessActionHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final DriverExcessFragment fragment;

    public DriverExcessActionHandler(DriverExcessFragment driverExcessFragment, int i) {
        this.classId = i;
        this.fragment = driverExcessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object onShowOptionValues;
        Object animateOptionValuesIn;
        switch (this.classId) {
            case 0:
                onShowOptionValues = DriverExcessFragment.onShowOptionValues(this.fragment, (OptionValues) obj);
                return onShowOptionValues;
            default:
                // A non-String argument throws ClassCastException here, before
                // animateOptionValuesIn is reached; a null passes the cast.
                animateOptionValuesIn = DriverExcessFragment.animateOptionValuesIn(this.fragment, (String) obj);
                return animateOptionValuesIn;
        }
    }
}
