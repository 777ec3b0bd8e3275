/*
 * Forwards view clicks, with the clicked view, to one of two ContactUsFragment handlers. Each
 * listener instance serves a single action, chosen by the mode given at construction.
 */
package au.com.welberia.customerapp.ui.contactus;

import android.view.View;

public final class ContactUsClickListener
        implements View.OnClickListener {

    public final int mode;

    public final ContactUsFragment contactUsFragment;

    public ContactUsClickListener(final ContactUsFragment contactUsFragment,
                                  final int mode) {
        this.mode = mode;
        this.contactUsFragment = contactUsFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 reaches the call handler. Any other value reaches the messenger handler, so an
        // unexpected mode still ends up in the messenger handler.
        switch (this.mode) {
            default:
                ContactUsFragment.onMessengerButtonClicked(this.contactUsFragment, view);
                return;
            case 0:
                ContactUsFragment.onCallButtonClicked(this.contactUsFragment, view);
        }
    }
}
