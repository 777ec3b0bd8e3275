/*
 * Adapts four MailingAddressesFragment callbacks to a Kotlin Function1, picked by the index given
 * at construction. invoke casts its argument to the type the chosen handler takes and returns that
 * handler's result. A caller must therefore pass the matching type, or the cast throws
 * ClassCastException.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view;

import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses;

import kotlin.jvm.functions.Function1;

public final class MailingAddressesInvoker implements Function1 {
    public final int index;
    public final MailingAddressesFragment fragment;

    public MailingAddressesInvoker(MailingAddressesFragment mailingAddressesFragment, int i) {
        this.index = i;
        this.fragment = mailingAddressesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 takes a Boolean, 1 and 2 take an Integer, and 3 or any other value takes a
        // CustomerAddresses.
        switch (this.index) {
            case 0:
                return MailingAddressesFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 1:
                return MailingAddressesFragment.onEditAddressClicked(this.fragment, (Integer) obj);
            case 2:
                return MailingAddressesFragment.onRemoveAddressClicked(this.fragment, (Integer) obj);
            default:
                return MailingAddressesFragment.onAddressesLoaded(this.fragment, (CustomerAddresses) obj);
        }
    }
}
