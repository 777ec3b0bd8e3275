/*
 * Builds an error callback for EditAmendmentsSummaryViewModel that pairs an error captured at
 * construction with the AppException passed to invoke. For id 0 both go to the load-summary
 * handler; for any other id they go to the submit handler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditAmendmentsSummaryErrorHandler implements Function1 {
    public final int id;
    public final EditAmendmentsSummaryViewModel viewModel;
    public final AppException error;

    public EditAmendmentsSummaryErrorHandler(EditAmendmentsSummaryViewModel viewModel, AppException error, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-AppException argument fails for every id.
        AppException exception = (AppException) obj;
        switch (this.id) {
            case 0:
                return EditAmendmentsSummaryViewModel.onLoadSummaryError(this.viewModel, this.error, exception);
            default:
                return EditAmendmentsSummaryViewModel.onSubmitAmendmentsError(this.viewModel, this.error, exception);
        }
    }
}
