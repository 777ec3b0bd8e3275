/*
 * Connects LiveData values to DocumentDeliveryMethodFragment handlers for email, mobile number,
 * address and update completion. The index stored at construction picks the handler that onChanged
 * calls. onChanged casts the emitted value to that handler's parameter type and returns nothing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address;

/**
 * A LiveData observer shared by six fields; index 3 expects an Address, index 5 and above a Unit,
 * and the rest a String.
 */
public final class DocumentDeliveryMethodObserver implements Observer {
    public final int index;
    public final DocumentDeliveryMethodFragment fragment;

    public DocumentDeliveryMethodObserver(DocumentDeliveryMethodFragment documentDeliveryMethodFragment, int i) {
        this.index = i;
        this.fragment = documentDeliveryMethodFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Indexes 0 and 1 feed the email value and email error, 2 the mobile number, 3 the
        // selected address, 4 the address error, and 5 or any other value the completion handler.
        // A value of the wrong type throws ClassCastException; for example, an Address emitted to
        // index 0 fails at the String cast.
        switch (this.index) {
            case 0:
                DocumentDeliveryMethodFragment.onEmailChanged(this.fragment, (String) obj);
                return;
            case 1:
                DocumentDeliveryMethodFragment.onEmailErrorChanged(this.fragment, (String) obj);
                return;
            case 2:
                DocumentDeliveryMethodFragment.onMobileNumberChanged(this.fragment, (String) obj);
                return;
            case 3:
                DocumentDeliveryMethodFragment.onAddressSelected(this.fragment, (Address) obj);
                return;
            case 4:
                DocumentDeliveryMethodFragment.onAddressErrorChanged(this.fragment, (String) obj);
                return;
            default:
                DocumentDeliveryMethodFragment.onUpdateCompleted(this.fragment, (Unit) obj);
                return;
        }
    }
}
