/*
 * Binds an earlier AppException and a drivers view model into a one-argument Kotlin callback. The
 * callback's AppException argument is passed with both to the loading or the save error method.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditVehicleDriversErrorHandler implements Function1 {
    // selects which view model callback invoke() forwards to
    public final int kind;
    public final AppException exception;
    public final EditVehicleDriversViewModel viewModel;

    /**
     * Kind 0 selects loadingErrorHandler and any other value selects saveErrorHandler. The
     * constructor takes the exception before the view model, and the forwarded call keeps that
     * order.
     */
    public EditVehicleDriversErrorHandler(AppException appException, EditVehicleDriversViewModel editVehicleDriversViewModel, int i) {
        this.kind = i;
        this.exception = appException;
        this.viewModel = editVehicleDriversViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EditVehicleDriversViewModel.loadingErrorHandler(this.exception, this.viewModel, (AppException) obj);
            default:
                return EditVehicleDriversViewModel.saveErrorHandler(this.exception, this.viewModel, (AppException) obj);
        }
    }
}
