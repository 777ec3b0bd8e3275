/*
 * Binds an earlier AppException and a view model into a one-argument Kotlin callback. The
 * callback's AppException argument is forwarded with both to the loading or the saving error
 * method.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class VehicleDetailsErrorHandler implements Function1 {
    // selects which view model callback invoke() forwards to
    public final int kind;
    public final AppException exception;
    public final EditVehicleDetailsViewModel viewModel;

    /**
     * Kind 0 means loading and any other value means saving. This is the reverse of
     * VehicleAddressErrorHandler, where kind 0 is saving, so kinds cannot be carried over between
     * the two.
     */
    public VehicleDetailsErrorHandler(AppException appException, EditVehicleDetailsViewModel editVehicleDetailsViewModel, int i) {
        this.kind = i;
        this.exception = appException;
        this.viewModel = editVehicleDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return EditVehicleDetailsViewModel.handleLoadingErrorResult(this.exception, this.viewModel, (AppException) obj);
            default:
                return EditVehicleDetailsViewModel.handleSaveErrorResult(this.exception, this.viewModel, (AppException) obj);
        }
    }
}
