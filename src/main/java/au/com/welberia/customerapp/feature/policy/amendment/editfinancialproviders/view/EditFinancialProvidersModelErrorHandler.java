/*
 * Binds an EditFinancialProvidersViewModel and one captured AppException into a one-argument
 * callback that receives a second AppException. invoke() forwards the view model, the captured
 * exception and the received one, in that order, to c when the index is 0 and to a for any other
 * index.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditFinancialProvidersModelErrorHandler implements Function1 {
    // Selects which view model method invoke() calls.
    public final int index;
    public final EditFinancialProvidersViewModel viewModel;
    public final AppException exception;

    public EditFinancialProvidersModelErrorHandler(EditFinancialProvidersViewModel editFinancialProvidersViewModel, AppException appException, int i) {
        this.index = i;
        this.viewModel = editFinancialProvidersViewModel;
        this.exception = appException;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EditFinancialProvidersViewModel editFinancialProvidersViewModel = this.viewModel;
        AppException appException = this.exception;
        // The incoming argument is cast before dispatch, so anything that is not an AppException
        // fails with ClassCastException whichever branch is chosen.
        AppException error = (AppException) obj;
        switch (i) {
            case 0:
                return EditFinancialProvidersViewModel.c(editFinancialProvidersViewModel, appException, error);
            default:
                return EditFinancialProvidersViewModel.a(editFinancialProvidersViewModel, appException, error);
        }
    }
}
