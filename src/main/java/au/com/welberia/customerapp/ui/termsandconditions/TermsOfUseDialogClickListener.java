/*
 * Forwards dialog button clicks to TermsOfUseConsentFragment. The dialog and the button value from
 * Android are passed along unchanged.
 */
package au.com.welberia.customerapp.ui.termsandconditions;

import android.content.DialogInterface;

public final class TermsOfUseDialogClickListener
        implements DialogInterface.OnClickListener {

    public final int mode;

    public final TermsOfUseConsentFragment termsOfUseConsentFragment;

    public TermsOfUseDialogClickListener(final TermsOfUseConsentFragment termsOfUseConsentFragment,
                                         final int mode) {
        this.mode = mode;
        this.termsOfUseConsentFragment = termsOfUseConsentFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Only the mode picks the handler, not the button value n. Mode 0 calls the accept handler
        // and any other mode calls the quit handler, whichever button was pressed.
        switch (this.mode) {
            default:
                TermsOfUseConsentFragment.onQuitDialogClicked(this.termsOfUseConsentFragment, dialogInterface, n);
                return;
            case 0:
                TermsOfUseConsentFragment.onAcceptDialogClicked(this.termsOfUseConsentFragment, dialogInterface, n);
        }
    }
}
