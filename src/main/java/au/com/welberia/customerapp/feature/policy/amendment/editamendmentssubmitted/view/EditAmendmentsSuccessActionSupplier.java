/*
 * Produces a value on each invoke by calling one of two EditAmendmentsSuccessFragment property
 * initializers with the captured fragment and Action. Id 0 uses propertyInitializer6 and any other
 * id uses propertyInitializer3.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function0;

public final class EditAmendmentsSuccessActionSupplier implements Function0 {
    public final int id;
    public final EditAmendmentsSuccessFragment fragment;
    /**
     * Fixed at construction, so every invoke passes the same Action even if the fragment's state
     * changes later.
     */
    public final Action action;

    public EditAmendmentsSuccessActionSupplier(EditAmendmentsSuccessFragment fragment, Action action, int id) {
        this.id = id;
        this.fragment = fragment;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditAmendmentsSuccessFragment.propertyInitializer6(this.fragment, this.action);
            default:
                return EditAmendmentsSuccessFragment.propertyInitializer3(this.fragment, this.action);
        }
    }
}
