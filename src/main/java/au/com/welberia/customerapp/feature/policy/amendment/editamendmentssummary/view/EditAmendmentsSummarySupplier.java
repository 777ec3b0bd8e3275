/*
 * Produces a value on each invoke by calling one of six EditAmendmentsSummaryFragment property
 * initializers on the captured fragment, picked by id.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view;

import kotlin.jvm.functions.Function0;

public final class EditAmendmentsSummarySupplier implements Function0 {
    public final int id;
    public final EditAmendmentsSummaryFragment fragment;

    public EditAmendmentsSummarySupplier(EditAmendmentsSummaryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id does not match the initializer number: 0 maps to propertyInitializer6, 1 to 7, 2
        // to 3, 3 to 0, 4 to 1, and any other id, such as 5, to 2.
        switch (this.id) {
            case 0:
                return EditAmendmentsSummaryFragment.propertyInitializer6(this.fragment);
            case 1:
                return EditAmendmentsSummaryFragment.propertyInitializer7(this.fragment);
            case 2:
                return EditAmendmentsSummaryFragment.propertyInitializer3(this.fragment);
            case 3:
                return EditAmendmentsSummaryFragment.propertyInitializer0(this.fragment);
            case 4:
                return EditAmendmentsSummaryFragment.propertyInitializer1(this.fragment);
            default:
                return EditAmendmentsSummaryFragment.propertyInitializer2(this.fragment);
        }
    }
}
