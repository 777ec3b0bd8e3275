/*
 * Binds a view model and an earlier AppException into a one-argument Kotlin callback whose
 * argument is a second AppException. Both exceptions are forwarded to either the saving or the
 * loading error method.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class VehicleAddressErrorHandler implements Function1 {
    // selects which view model callback invoke() forwards to
    public final int kind;
    public final EditVehicleAddressViewModel viewModel;
    public final AppException exception;

    /**
     * Kind 0 routes to handleSavingErrorResult, and any other value goes to
     * handleLoadingErrorResult. In the forwarded call the view model comes before the stored
     * exception.
     */
    public VehicleAddressErrorHandler(EditVehicleAddressViewModel editVehicleAddressViewModel, AppException appException, int i) {
        this.kind = i;
        this.viewModel = editVehicleAddressViewModel;
        this.exception = appException;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EditVehicleAddressViewModel.handleSavingErrorResult(this.viewModel, this.exception, (AppException) obj);
            default:
                return EditVehicleAddressViewModel.handleLoadingErrorResult(this.viewModel, this.exception, (AppException) obj);
        }
    }
}
