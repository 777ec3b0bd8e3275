/*
 * Serves PolicyDocumentsListFragment's no-argument callbacks from one Function0 type. classId
 * chooses among ten static fragment methods, each of which takes the bound fragment alone. Ids 0
 * to 4 call onDocumentsExplainedClicked, handleErrorBackPressed, hideErrorState, runDeferredAction
 * and onCallUsClicked. Ids 5 to 8 call createViewModel, provideCountryService, provideCurrentList
 * and provideUpcomingList, and any other id calls providePreviousList.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view;

import kotlin.jvm.functions.Function0;

public final class PolicyDocumentsListThunk implements Function0 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Sole argument to whichever method invoke reaches; nothing here checks it for null before
     * passing it on.
     */
    public final PolicyDocumentsListFragment fragment;

    public PolicyDocumentsListThunk(PolicyDocumentsListFragment policyDocumentsListFragment, int i) {
        this.classId = i;
        this.fragment = policyDocumentsListFragment;
    }

    @Override
    public final Object invoke() {
        Object onDocumentsExplainedClicked;
        Object handleErrorBackPressed;
        Object hideErrorState;
        Object runDeferredAction;
        Object onCallUsClicked;
        Object createViewModel;
        Object provideCountryService;
        Object provideCurrentList;
        Object provideUpcomingList;
        Object providePreviousList;
        switch (this.classId) {
            case 0:
                onDocumentsExplainedClicked = PolicyDocumentsListFragment.onDocumentsExplainedClicked(this.fragment);
                return onDocumentsExplainedClicked;
            case 1:
                handleErrorBackPressed = PolicyDocumentsListFragment.handleErrorBackPressed(this.fragment);
                return handleErrorBackPressed;
            case 2:
                hideErrorState = PolicyDocumentsListFragment.hideErrorState(this.fragment);
                return hideErrorState;
            case 3:
                runDeferredAction = PolicyDocumentsListFragment.runDeferredAction(this.fragment);
                return runDeferredAction;
            case 4:
                onCallUsClicked = PolicyDocumentsListFragment.onCallUsClicked(this.fragment);
                return onCallUsClicked;
            case 5:
                // Every invoke with id 5 calls createViewModel again; nothing here caches the
                // result, so any reuse depends on that method.
                createViewModel = PolicyDocumentsListFragment.createViewModel(this.fragment);
                return createViewModel;
            case 6:
                provideCountryService = PolicyDocumentsListFragment.provideCountryService(this.fragment);
                return provideCountryService;
            case 7:
                provideCurrentList = PolicyDocumentsListFragment.provideCurrentList(this.fragment);
                return provideCurrentList;
            case 8:
                provideUpcomingList = PolicyDocumentsListFragment.provideUpcomingList(this.fragment);
                return provideUpcomingList;
            default:
                // Ids 9 and up, and negatives, fall here, so an unknown id returns
                // providePreviousList's result instead of raising an error.
                providePreviousList = PolicyDocumentsListFragment.providePreviousList(this.fragment);
                return providePreviousList;
        }
    }
}
