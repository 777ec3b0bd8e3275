package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import Ra.w_2;

import eb.k_2;

/**
 * Index 0 expects a DocumentDeliveryScreenState and every other index a w_2 navigation value.
 */
public final class DocumentDeliveryScreenStateInvoker implements k_2 {
    public final int index;
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryScreenStateInvoker(DocumentDeliveryMethodFragment documentDeliveryMethodFragment, int i) {
        this.index = i;
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // eb.k_2
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DocumentDeliveryMethodFragment.onScreenStateChanged(this.fragment, (DocumentDeliveryScreenState) obj);
            default:
                return DocumentDeliveryMethodFragment.onNavigationRequested(this.fragment, (w_2) obj);
        }
    }
}
