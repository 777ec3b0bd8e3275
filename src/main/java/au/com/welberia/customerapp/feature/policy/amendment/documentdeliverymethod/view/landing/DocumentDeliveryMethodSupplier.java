/*
 * Adapts twelve no-argument DocumentDeliveryMethodFragment handlers to a Kotlin Function0. This
 * lets one class act as the callback for back, close, retry, dialog, address, session, help and
 * done actions. The index fixed at construction picks the handler, and invoke returns that
 * handler's result to the caller.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

public final class DocumentDeliveryMethodSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryMethodSupplier(DocumentDeliveryMethodFragment documentDeliveryMethodFragment, int i) {
        this.index = i;
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 10 match exactly; 11 and any other value, including negatives, fall to
        // onDoneRequested. Inserting a new handler among the existing numbers would change what
        // already-built instances call, so a new one needs its own case before default.
        switch (this.index) {
            case 0:
                return DocumentDeliveryMethodFragment.onBackPressed(this.fragment);
            case 1:
                return DocumentDeliveryMethodFragment.onCloseRequested(this.fragment);
            case 2:
                return DocumentDeliveryMethodFragment.onRetryRequested(this.fragment);
            case 3:
                return DocumentDeliveryMethodFragment.onErrorDismissed(this.fragment);
            case 4:
                return DocumentDeliveryMethodFragment.onUpdateConfirmed(this.fragment);
            case 5:
                return DocumentDeliveryMethodFragment.onChangesDiscarded(this.fragment);
            case 6:
                return DocumentDeliveryMethodFragment.onDialogCancelled(this.fragment);
            case 7:
                return DocumentDeliveryMethodFragment.onEditAddressRequested(this.fragment);
            case 8:
                return DocumentDeliveryMethodFragment.onSearchAddressRequested(this.fragment);
            case 9:
                return DocumentDeliveryMethodFragment.onSessionExpired(this.fragment);
            case 10:
                return DocumentDeliveryMethodFragment.onHelpRequested(this.fragment);
            default:
                return DocumentDeliveryMethodFragment.onDoneRequested(this.fragment);
        }
    }
}
