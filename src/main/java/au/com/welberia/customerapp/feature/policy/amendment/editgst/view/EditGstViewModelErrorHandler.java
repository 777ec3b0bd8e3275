/*
 * Gives an EditGSTViewModel two error callbacks that share one class. Each combines a captured
 * AppException with the AppException passed to invoke() and calls a or b on the view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditGstViewModelErrorHandler implements Function1 {
    // Selects which view model method invoke() calls; set by the constructor used.
    public final int index;
    public final AppException exception;
    public final EditGSTViewModel viewModel;

    /**
     * Taking the exception first sets index 0, so invoke() calls a.
     */
    public EditGstViewModelErrorHandler(AppException appException, EditGSTViewModel editGSTViewModel) {
        this.index = 0;
        this.exception = appException;
        this.viewModel = editGSTViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EditGSTViewModel editGSTViewModel = this.viewModel;
        AppException appException = this.exception;
        AppException error = (AppException) obj;
        switch (i) {
            case 0:
                return EditGSTViewModel.a(appException, editGSTViewModel, error);
            default:
                return EditGSTViewModel.b(appException, editGSTViewModel, error);
        }
    }

    /**
     * Taking the view model first sets index 1, so invoke() calls b. Swapping the argument order
     * at a call site changes which method runs.
     */
    public EditGstViewModelErrorHandler(EditGSTViewModel editGSTViewModel, AppException appException) {
        this.index = 1;
        this.viewModel = editGSTViewModel;
        this.exception = appException;
    }
}
