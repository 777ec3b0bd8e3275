/*
 * Supplies objects built by ContactUsFragment as a Function0. Each invoke delegates again, so this
 * class keeps no result between calls.
 */
package au.com.welberia.customerapp.ui.contactus;

import kotlin.jvm.functions.Function0;

public final class ContactUsSupplier
        implements Function0 {

    public final int mode;

    public final ContactUsFragment contactUsFragment;

    public ContactUsSupplier(final ContactUsFragment contactUsFragment,
                             final int mode) {
        this.mode = mode;
        this.contactUsFragment = contactUsFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds the country service. Any other mode builds the progress bar dialog.
        switch (this.mode) {
            default:
                return ContactUsFragment.createProgressBarDialog(this.contactUsFragment);
            case 0:
                return ContactUsFragment.createCountryService(this.contactUsFragment);
        }
    }
}
