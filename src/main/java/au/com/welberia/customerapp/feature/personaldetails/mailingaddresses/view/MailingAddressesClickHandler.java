/*
 * Routes a view click to one of two static MailingAddressesFragment handlers. It passes each
 * handler the fragment and Action captured at construction, plus the clicked View. The int stored
 * at construction picks the handler, so one class can serve as two different listeners.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view;

import android.view.View;

import au.com.welberia.customerapp.core.datamodels.action.Action;

public final class MailingAddressesClickHandler implements View.OnClickListener {
    public final int index;
    public final MailingAddressesFragment fragment;
    public final Action action;

    public MailingAddressesClickHandler(MailingAddressesFragment mailingAddressesFragment, Action action, int i) {
        this.index = i;
        this.fragment = mailingAddressesFragment;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Action action = this.action;
        MailingAddressesFragment mailingAddressesFragment = this.fragment;
        // Only 0 selects the primary handler. Any other value, for example 1, 7 or a negative
        // number, falls to onSecondaryActionClicked.
        switch (i) {
            case 0:
                MailingAddressesFragment.onPrimaryActionClicked(mailingAddressesFragment, action, view);
                return;
            default:
                MailingAddressesFragment.onSecondaryActionClicked(mailingAddressesFragment, action, view);
                return;
        }
    }
}
