/*
 * Adapts an AppException callback into either the saving-failure or the loading-failure handler on
 * ExcessAmendmentsViewModel. The handler is chosen by an index passed to the constructor.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class ExcessAmendmentErrorHandler implements Function1 {

    public final int caseIndex;

    public final AppException error;

    public final ExcessAmendmentsViewModel model;

    /**
     * i is 0 for saving failures. Any other value selects loading failures.
     */
    public ExcessAmendmentErrorHandler(ExcessAmendmentsViewModel excessAmendmentsViewModel, AppException appException, int i) {
        this.caseIndex = i;
        this.model = excessAmendmentsViewModel;
        this.error = appException;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ExcessAmendmentsViewModel excessAmendmentsViewModel = this.model;
        AppException appException = this.error;
        // The cast happens before the switch, so an argument that is not an AppException fails
        // whichever case is stored. The captured error and the incoming one are both forwarded.
        AppException appException2 = (AppException) obj;
        switch (i) {
            case 0:
                return ExcessAmendmentsViewModel.savingFailureHandler(excessAmendmentsViewModel, appException, appException2);
            default:
                return ExcessAmendmentsViewModel.loadingFailureHandler(excessAmendmentsViewModel, appException, appException2);
        }
    }
}
