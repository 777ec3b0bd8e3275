/*
 * Combines a captured AppException and an EditMotorSumInsuredViewModel into a callback that takes
 * a second AppException. invoke() passes the captured exception, the view model and the received
 * error, in that order, to a for index 0 and to b otherwise.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditMotorSumInsuredViewModelErrorHandler implements Function1 {
    // Selects which view model method invoke() calls.
    public final int index;
    public final AppException exception;
    public final EditMotorSumInsuredViewModel viewModel;

    public EditMotorSumInsuredViewModelErrorHandler(AppException appException, EditMotorSumInsuredViewModel editMotorSumInsuredViewModel, int i) {
        this.index = i;
        this.exception = appException;
        this.viewModel = editMotorSumInsuredViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        AppException appException = this.exception;
        EditMotorSumInsuredViewModel editMotorSumInsuredViewModel = this.viewModel;
        // The cast happens before the switch, so a non-AppException argument fails in either
        // branch, while a null still reaches the chosen method.
        AppException error = (AppException) obj;
        switch (i) {
            case 0:
                return EditMotorSumInsuredViewModel.a(appException, editMotorSumInsuredViewModel, error);
            default:
                return EditMotorSumInsuredViewModel.b(appException, editMotorSumInsuredViewModel, error);
        }
    }
}
