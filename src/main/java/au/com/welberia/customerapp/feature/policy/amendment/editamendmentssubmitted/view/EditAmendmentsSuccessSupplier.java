package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view;

import eb.a_2;

/**
 * Supplies a fragment property lazily; id 0 gives initializer 1 and every other id initializer 0.
 */
public final class EditAmendmentsSuccessSupplier implements a_2 {
    public final int id;
    public final EditAmendmentsSuccessFragment fragment;

    public EditAmendmentsSuccessSupplier(EditAmendmentsSuccessFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // eb.a_2
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return EditAmendmentsSuccessFragment.propertyInitializer1(this.fragment);
            default:
                return EditAmendmentsSuccessFragment.propertyInitializer0(this.fragment);
        }
    }
}
