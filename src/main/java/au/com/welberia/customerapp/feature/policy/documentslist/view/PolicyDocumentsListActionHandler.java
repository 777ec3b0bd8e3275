/*
 * Dispatches PolicyDocumentsListFragment's one-argument callbacks. classId, fixed at construction,
 * selects one of seven static fragment methods, and invoke casts its argument to what that method
 * takes before passing it on with the bound fragment. Ids 0, 3 and 4 take a PolicyDocument and
 * call fetchUpcomingDocument, fetchCurrentDocument and fetchPreviousDocument. Ids 1, 2 and 5 take
 * an AppAction and call forwardDocumentAction, forwardPeriodAction and forwardFooterAction. Every
 * other id takes a PolicyDocumentsListScreenState.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view;

import au.com.welberia.customerapp.common.framework.action.domain.AppAction;
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument;

import kotlin.jvm.functions.Function1;

public final class PolicyDocumentsListActionHandler implements Function1 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * First argument in every branch; the handler keeps no other state.
     */
    public final PolicyDocumentsListFragment fragment;

    public PolicyDocumentsListActionHandler(PolicyDocumentsListFragment policyDocumentsListFragment, int i) {
        this.classId = i;
        this.fragment = policyDocumentsListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object fetchUpcomingDocument;
        Object forwardDocumentAction;
        Object forwardPeriodAction;
        Object fetchCurrentDocument;
        Object fetchPreviousDocument;
        Object forwardFooterAction;
        Object onScreenStateChanged;
        switch (this.classId) {
            case 0:
                // Giving a PolicyDocument to an AppAction id, or the reverse, throws
                // ClassCastException at the cast. Every id uses this same class, so only the id
                // keeps the two kinds apart.
                fetchUpcomingDocument = PolicyDocumentsListFragment.fetchUpcomingDocument(this.fragment, (PolicyDocument) obj);
                return fetchUpcomingDocument;
            case 1:
                forwardDocumentAction = PolicyDocumentsListFragment.forwardDocumentAction(this.fragment, (AppAction) obj);
                return forwardDocumentAction;
            case 2:
                forwardPeriodAction = PolicyDocumentsListFragment.forwardPeriodAction(this.fragment, (AppAction) obj);
                return forwardPeriodAction;
            case 3:
                fetchCurrentDocument = PolicyDocumentsListFragment.fetchCurrentDocument(this.fragment, (PolicyDocument) obj);
                return fetchCurrentDocument;
            case 4:
                fetchPreviousDocument = PolicyDocumentsListFragment.fetchPreviousDocument(this.fragment, (PolicyDocument) obj);
                return fetchPreviousDocument;
            case 5:
                forwardFooterAction = PolicyDocumentsListFragment.forwardFooterAction(this.fragment, (AppAction) obj);
                return forwardFooterAction;
            default:
                // Ids 6 and up, and negatives, end here.
                onScreenStateChanged = PolicyDocumentsListFragment.onScreenStateChanged(this.fragment, (PolicyDocumentsListScreenState) obj);
                return onScreenStateChanged;
        }
    }
}
