/*
 * Adapts an AppException callback into a call on EditVehicleUsageViewModel, either the
 * save-failure action or the loading-error action. Which one runs is decided by the constructor
 * that built the instance, not by an explicit index. The two constructors take the same two types
 * in opposite order.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class EditVehicleUsageErrorHandler implements Function1 {

    public final int caseIndex;

    public final AppException error;

    public final EditVehicleUsageViewModel model;

    /**
     * Error-first argument order selects case 0, the save-failure path.
     */
    public EditVehicleUsageErrorHandler(AppException error, EditVehicleUsageViewModel model) {
        this.caseIndex = 0;
        this.error = error;
        this.model = model;
    }

    /**
     * Model-first argument order selects case 1, the loading-error path. Swapping the arguments at
     * a call site therefore silently changes which action runs.
     */
    public EditVehicleUsageErrorHandler(EditVehicleUsageViewModel model, AppException error) {
        this.caseIndex = 1;
        this.model = model;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        EditVehicleUsageViewModel model = this.model;
        AppException error = this.error;
        // The argument is cast before the switch, so a non-AppException argument throws on either
        // path. Both the captured error and the incoming exception are handed on.
        AppException exception = (AppException) obj;
        switch (i) {
            case 0:
                return EditVehicleUsageViewModel.onSaveFailureAction(error, model, exception);
            default:
                return EditVehicleUsageViewModel.handleLoadingErrorAction(error, model, exception);
        }
    }
}
