/*
 * Forwards a Boolean to one of four static setters on PolicyDocumentsListFragment. Each setter
 * takes the view binding rather than the fragment, so this callback holds only the
 * PolicyDocumentsListBinding given at construction. Id 0 calls setCurrentHeaderVisibility, 1
 * setLatestTitleVisibility, 2 setUpcomingHeaderVisibility, and any other id
 * setPreviousHeaderVisibility.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view;

import au.com.welberia.customerapp.databinding.PolicyDocumentsListBinding;

import kotlin.jvm.functions.Function1;

public final class PolicyDocumentsBooleanHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Passed as the first argument to every setter; invoke reads no other state.
     */
    public final PolicyDocumentsListBinding binding;

    public PolicyDocumentsBooleanHandler(PolicyDocumentsListBinding policyDocumentsListBinding, int i) {
        this.classId = i;
        this.binding = policyDocumentsListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Object setCurrentHeaderVisibility;
        Object setLatestTitleVisibility;
        Object setUpcomingHeaderVisibility;
        Object setPreviousHeaderVisibility;
        switch (this.classId) {
            case 0:
                // The Boolean stays boxed, so a null reaches the setter unchanged; a non-Boolean
                // throws ClassCastException at the cast.
                setCurrentHeaderVisibility = PolicyDocumentsListFragment.setCurrentHeaderVisibility(this.binding, (Boolean) obj);
                return setCurrentHeaderVisibility;
            case 1:
                setLatestTitleVisibility = PolicyDocumentsListFragment.setLatestTitleVisibility(this.binding, (Boolean) obj);
                return setLatestTitleVisibility;
            case 2:
                setUpcomingHeaderVisibility = PolicyDocumentsListFragment.setUpcomingHeaderVisibility(this.binding, (Boolean) obj);
                return setUpcomingHeaderVisibility;
            default:
                setPreviousHeaderVisibility = PolicyDocumentsListFragment.setPreviousHeaderVisibility(this.binding, (Boolean) obj);
                return setPreviousHeaderVisibility;
        }
    }
}
