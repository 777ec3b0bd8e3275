/*
 * Wraps a fragment as a no-argument Kotlin callback. By selector, it calls one of four fragment
 * methods and returns that method's result unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view;

public final class OptionalBenefitsFragmentSupplier implements kotlin.jvm.functions.Function0 {
    // selects which fragment callback invoke() forwards to
    public final int kind;
    public final EditOptionalBenefitsFragment fragment;

    /**
     * Selector values 0, 1 and 2 each have their own case. Every other value, negatives included,
     * reaches createSavingSpinner.
     */
    public OptionalBenefitsFragmentSupplier(EditOptionalBenefitsFragment editOptionalBenefitsFragment, int i) {
        this.kind = i;
        this.fragment = editOptionalBenefitsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EditOptionalBenefitsFragment.onSaveErrorDismissed(this.fragment);
            case 1:
                return EditOptionalBenefitsFragment.onErrorBackPressed(this.fragment);
            case 2:
                return EditOptionalBenefitsFragment.createViewModelParams(this.fragment);
            default:
                return EditOptionalBenefitsFragment.createSavingSpinner(this.fragment);
        }
    }
}
