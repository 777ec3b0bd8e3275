/*
 * Turns a fragment and an integer selector into a Kotlin one-argument callback. The callback
 * passes its argument to one of six fragment methods: one takes the screen state, and the other
 * five take a Unit event.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class OptionalBenefitsFragmentHandler implements Function1 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditOptionalBenefitsFragment fragment;

    /**
     * The int is not range-checked. Values 0 to 4 pick their own case, and any other value,
     * negatives included, falls to onHideErrorRequested.
     */
    public OptionalBenefitsFragmentHandler(EditOptionalBenefitsFragment editOptionalBenefitsFragment, int i) {
        this.kind = i;
        this.fragment = editOptionalBenefitsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an EditOptionalBenefitsScreenState, and every other kind expects
                // Unit. An argument of the wrong type throws ClassCastException.
                return EditOptionalBenefitsFragment.handleScreenState(this.fragment, (EditOptionalBenefitsScreenState) obj);
            case 1:
                return EditOptionalBenefitsFragment.finishActivity(this.fragment, (Unit) obj);
            case 2:
                return EditOptionalBenefitsFragment.navigateBack(this.fragment, (Unit) obj);
            case 3:
                return EditOptionalBenefitsFragment.showUnsavedChangesDialog(this.fragment, (Unit) obj);
            case 4:
                return EditOptionalBenefitsFragment.navigateToSummary(this.fragment, (Unit) obj);
            default:
                return EditOptionalBenefitsFragment.onHideErrorRequested(this.fragment, (Unit) obj);
        }
    }
}
