/*
 * Supplies a value on demand by calling one of two EditAmendmentsActivity provider methods with
 * the stored activity: id 0 picks onCreateProvider11 and every other id picks onCreateProvider10.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view;

import kotlin.jvm.functions.Function0;

public final class EditAmendmentsValueProvider implements Function0 {
    public final int id;
    /**
     * Held for the lifetime of this object and passed to the provider on each invoke.
     */
    public final EditAmendmentsActivity activity;

    public EditAmendmentsValueProvider(EditAmendmentsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditAmendmentsActivity.onCreateProvider11(this.activity);
            default:
                return EditAmendmentsActivity.onCreateProvider10(this.activity);
        }
    }
}
