/*
 * Produces a value on each invoke by passing the captured fragment and Action to one of two
 * EditAmendmentsSummaryFragment property initializers. Id 0 selects propertyInitializer5 and any
 * other id selects propertyInitializer4.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function0;

public final class EditAmendmentsSummaryActionSupplier implements Function0 {
    public final int id;
    public final EditAmendmentsSummaryFragment fragment;
    /**
     * Bound at construction, so every invoke hands the initializer the same Action.
     */
    public final Action action;

    public EditAmendmentsSummaryActionSupplier(EditAmendmentsSummaryFragment fragment, Action action, int id) {
        this.id = id;
        this.fragment = fragment;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditAmendmentsSummaryFragment.propertyInitializer5(this.fragment, this.action);
            default:
                return EditAmendmentsSummaryFragment.propertyInitializer4(this.fragment, this.action);
        }
    }
}
