/*
 * Wraps a ClaimAddRepairerFragment and an int so that one no-argument function object can stand
 * for any of five static fragment callbacks. Each call to invoke looks up the callback by selector
 * and returns that callback's result unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import functions.NoArgFunction;

/** Returns the value of the fragment callback chosen by {@code selector}. */
public final class ClaimAddRepairerSupplier implements NoArgFunction {
    /**
     * Fixed at construction. Values 0 to 3 each pick their own case, and every other value,
     * negative ones included, falls through to provideResult.
     */
    public final int selector;
    public final ClaimAddRepairerFragment target;

    public ClaimAddRepairerSupplier(ClaimAddRepairerFragment claimAddRepairerFragment, int value) {
        this.selector = value;
        this.target = claimAddRepairerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ClaimAddRepairerFragment.provideValue(this.target);
            case 1:
                return ClaimAddRepairerFragment.provideInitialValue(this.target);
            case 2:
                return ClaimAddRepairerFragment.provideDefaultValue(this.target);
            case 3:
                return ClaimAddRepairerFragment.provideCurrentValue(this.target);
            default:
                return ClaimAddRepairerFragment.provideResult(this.target);
        }
    }
}
