/*
 * Lets a no-argument function stand for one of three static ClaimRepairerConfirmationFragment
 * callbacks on a fixed fragment. The selector set at construction picks the callback, and its
 * result is returned unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import functions.NoArgFunction;

/** Returns the value of the fragment callback chosen by {@code selector}. */
public final class ClaimRepairerConfirmationSupplier implements NoArgFunction {
    public final int selector;
    public final ClaimRepairerConfirmationFragment target;

    public ClaimRepairerConfirmationSupplier(ClaimRepairerConfirmationFragment claimRepairerConfirmationFragment, int value) {
        this.selector = value;
        this.target = claimRepairerConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly, so 2 and any other value call provideDefaultValue.
        switch (this.selector) {
            case 0:
                return ClaimRepairerConfirmationFragment.provideValue(this.target);
            case 1:
                return ClaimRepairerConfirmationFragment.provideInitialValue(this.target);
            default:
                return ClaimRepairerConfirmationFragment.provideDefaultValue(this.target);
        }
    }
}
