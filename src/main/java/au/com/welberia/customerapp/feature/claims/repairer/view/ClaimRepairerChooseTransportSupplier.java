/*
 * Lets a no-argument function stand for one of four static ClaimRepairerChooseTransportFragment
 * callbacks on a fixed fragment. The selector given at construction picks the callback, and its
 * result is returned unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import functions.NoArgFunction;

/** Returns the value of the fragment callback chosen by {@code selector}. */
public final class ClaimRepairerChooseTransportSupplier implements NoArgFunction {
    public final int selector;
    public final ClaimRepairerChooseTransportFragment target;

    public ClaimRepairerChooseTransportSupplier(ClaimRepairerChooseTransportFragment claimRepairerChooseTransportFragment, int value) {
        this.selector = value;
        this.target = claimRepairerChooseTransportFragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 have their own case. Selector 3 and any other value, such as -1 or
        // 9, reach provideCurrentValue.
        switch (this.selector) {
            case 0:
                return ClaimRepairerChooseTransportFragment.provideValue(this.target);
            case 1:
                return ClaimRepairerChooseTransportFragment.provideInitialValue(this.target);
            case 2:
                return ClaimRepairerChooseTransportFragment.provideDefaultValue(this.target);
            default:
                return ClaimRepairerChooseTransportFragment.provideCurrentValue(this.target);
        }
    }
}
