/*
 * Adapts two DocumentDeliveryMethodViewModel error handlers to a Kotlin Function1. The view model
 * and an AppException are captured at construction. invoke passes both, along with the
 * AppException it receives, and returns the handler's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException;

import kotlin.jvm.functions.Function1;

public final class DocumentDeliveryMethodErrorInvoker implements Function1 {
    public final int index;
    public final DocumentDeliveryMethodViewModel viewModel;
    public final AppException exception;

    public DocumentDeliveryMethodErrorInvoker(DocumentDeliveryMethodViewModel documentDeliveryMethodViewModel, AppException appException, int i) {
        this.index = i;
        this.viewModel = documentDeliveryMethodViewModel;
        this.exception = appException;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        AppException appException = this.exception;
        DocumentDeliveryMethodViewModel documentDeliveryMethodViewModel = this.viewModel;
        // The argument is cast before the switch, so a non-AppException argument throws
        // ClassCastException whichever index is set.
        AppException appException2 = (AppException) obj;
        // Index 0 selects the retry error handler; every other index selects the general one, and
        // both receive the captured exception first and the incoming one second.
        switch (i) {
            case 0:
                return DocumentDeliveryMethodViewModel.handleRetryError(documentDeliveryMethodViewModel, appException, appException2);
            default:
                return DocumentDeliveryMethodViewModel.handleError(documentDeliveryMethodViewModel, appException, appException2);
        }
    }
}
