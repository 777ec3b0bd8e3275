/*
 * Produces a value on each invoke by calling one of two EditAmendmentsSuccessFragment property
 * initializers with the captured fragment: id 0 uses propertyInitializer1 and every other id uses
 * propertyInitializer0.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view;

import kotlin.jvm.functions.Function0;

public final class EditAmendmentsSuccessSupplier implements Function0 {
    public final int id;
    /**
     * Never replaced after construction, so each invoke targets the same fragment instance.
     */
    public final EditAmendmentsSuccessFragment fragment;

    public EditAmendmentsSuccessSupplier(EditAmendmentsSuccessFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditAmendmentsSuccessFragment.propertyInitializer1(this.fragment);
            default:
                return EditAmendmentsSuccessFragment.propertyInitializer0(this.fragment);
        }
    }
}
