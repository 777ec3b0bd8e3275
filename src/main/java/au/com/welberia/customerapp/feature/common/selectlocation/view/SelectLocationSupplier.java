/*
 * Kotlin Function0 that stands for one of five static SelectLocationFragment callbacks on a fixed
 * fragment. The selector set at construction picks the callback, and the callback's result is
 * returned unchanged.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view;

import kotlin.jvm.functions.Function0;

/** Returns the value of the fragment callback chosen by {@code selector}. */
public final class SelectLocationSupplier implements Function0 {
    public final int selector;
    public final SelectLocationFragment target;

    public SelectLocationSupplier(SelectLocationFragment selectLocationFragment, int value) {
        this.selector = value;
        this.target = selectLocationFragment;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 each have a case. Selector 4 and every other value call provideResult,
        // so an out-of-range selector is never rejected.
        switch (this.selector) {
            case 0:
                return SelectLocationFragment.provideValue(this.target);
            case 1:
                return SelectLocationFragment.provideInitialValue(this.target);
            case 2:
                return SelectLocationFragment.provideDefaultValue(this.target);
            case 3:
                return SelectLocationFragment.provideCurrentValue(this.target);
            default:
                return SelectLocationFragment.provideResult(this.target);
        }
    }
}
