/*
 * Wraps one of two view model failure callbacks as a Kotlin one-argument function. The
 * AppException given at construction and the AppException passed to invoke() are both handed to a
 * static view model method, together with the view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class OptionalBenefitsErrorHandler implements Function1 {
    // selects which view model callback invoke() forwards to; set by the constructor used
    public final int kind;
    public final EditOptionalBenefitsViewModel viewModel;
    public final AppException exception;

    /**
     * Putting the exception first sets kind 0, so invoke() calls mapSaveFailure. Swapping the two
     * arguments at a call site switches the call to the get path without any error.
     */
    public OptionalBenefitsErrorHandler(AppException appException, EditOptionalBenefitsViewModel editOptionalBenefitsViewModel) {
        this.kind = 0;
        this.exception = appException;
        this.viewModel = editOptionalBenefitsViewModel;
    }

    /**
     * Putting the view model first sets kind 1, which falls to the default branch and calls
     * mapGetFailure.
     */
    public OptionalBenefitsErrorHandler(EditOptionalBenefitsViewModel editOptionalBenefitsViewModel, AppException appException) {
        this.kind = 1;
        this.viewModel = editOptionalBenefitsViewModel;
        this.exception = appException;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an AppException or null. Any other type throws
                // ClassCastException before the view model is reached.
                return EditOptionalBenefitsViewModel.mapSaveFailure(this.exception, this.viewModel, (AppException) obj);
            default:
                return EditOptionalBenefitsViewModel.mapGetFailure(this.exception, this.viewModel, (AppException) obj);
        }
    }
}
