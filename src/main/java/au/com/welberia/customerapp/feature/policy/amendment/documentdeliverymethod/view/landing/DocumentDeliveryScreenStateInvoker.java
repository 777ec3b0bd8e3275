/*
 * Adapts two DocumentDeliveryMethodFragment handlers to a Kotlin Function1, with the index
 * captured at construction choosing between screen-state handling and navigation. invoke returns
 * the chosen handler's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 expects a DocumentDeliveryScreenState and every other index a Unit navigation value.
 */
public final class DocumentDeliveryScreenStateInvoker implements Function1 {
    public final int index;
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryScreenStateInvoker(DocumentDeliveryMethodFragment documentDeliveryMethodFragment, int i) {
        this.index = i;
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every index other than 0 routes to onNavigationRequested, so a
        // DocumentDeliveryScreenState sent to such an index throws ClassCastException at the Unit
        // cast.
        switch (this.index) {
            case 0:
                return DocumentDeliveryMethodFragment.onScreenStateChanged(this.fragment, (DocumentDeliveryScreenState) obj);
            default:
                return DocumentDeliveryMethodFragment.onNavigationRequested(this.fragment, (Unit) obj);
        }
    }
}
