/*
 * Routes clicks to one of two static DocumentDeliveryMethodFragment handlers, forwarding the
 * fragment and the clicked View. The index fixed at construction selects the handler, so one class
 * backs both buttons.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import android.view.View;

public final class DocumentDeliveryMethodClickListener implements View.OnClickListener {
    public final int index;
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryMethodClickListener(DocumentDeliveryMethodFragment documentDeliveryMethodFragment, int i) {
        this.index = i;
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DocumentDeliveryMethodFragment documentDeliveryMethodFragment = this.fragment;
        // Only 0 maps to save; 1 and any other value call the cancel handler.
        switch (i) {
            case 0:
                DocumentDeliveryMethodFragment.onSaveButtonClicked(documentDeliveryMethodFragment, view);
                return;
            default:
                DocumentDeliveryMethodFragment.onCancelButtonClicked(documentDeliveryMethodFragment, view);
                return;
        }
    }
}
