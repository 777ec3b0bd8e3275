/*
 * Lets a no-argument function stand for one of nine static ClaimRepairerFragment callbacks, from
 * provideValue to provideContent, on one fixed fragment. The selector stored at construction picks
 * the callback on each invoke, and its result is returned unchanged. The same fragment can
 * therefore hand out several suppliers that differ only in the number.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import functions.NoArgFunction;

/** Returns the value of the fragment callback chosen by {@code selector}. */
public final class ClaimRepairerSupplier implements NoArgFunction {
    public final int selector;
    public final ClaimRepairerFragment target;

    public ClaimRepairerSupplier(ClaimRepairerFragment claimRepairerFragment, int value) {
        this.selector = value;
        this.target = claimRepairerFragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 7 each have a case. Selector 8 and every other value, negatives included,
        // fall through to provideContent.
        switch (this.selector) {
            case 0:
                return ClaimRepairerFragment.provideValue(this.target);
            case 1:
                return ClaimRepairerFragment.provideInitialValue(this.target);
            case 2:
                return ClaimRepairerFragment.provideDefaultValue(this.target);
            case 3:
                return ClaimRepairerFragment.provideCurrentValue(this.target);
            case 4:
                return ClaimRepairerFragment.provideResult(this.target);
            case 5:
                return ClaimRepairerFragment.provideOptions(this.target);
            case 6:
                return ClaimRepairerFragment.provideSettings(this.target);
            case 7:
                return ClaimRepairerFragment.provideConfig(this.target);
            default:
                return ClaimRepairerFragment.provideContent(this.target);
        }
    }
}
