/*
 * Forwards view clicks to one of three TermsOfUseConsentFragment handlers, chosen by the mode
 * given at construction. Each handler gets the stored fragment and the clicked view.
 */
package au.com.welberia.customerapp.ui.termsandconditions;

import android.view.View;

public final class TermsOfUseClickListener
        implements View.OnClickListener {

    public final int mode;

    public final TermsOfUseConsentFragment termsOfUseConsentFragment;

    public TermsOfUseClickListener(final TermsOfUseConsentFragment termsOfUseConsentFragment,
                                   final int mode) {
        this.mode = mode;
        this.termsOfUseConsentFragment = termsOfUseConsentFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 calls onViewFullTermsClicked and mode 1 calls onAcceptClicked. Any other value
        // calls onDeclineClicked, so an unexpected mode ends up in the decline handler.
        switch (this.mode) {
            default:
                TermsOfUseConsentFragment.onDeclineClicked(this.termsOfUseConsentFragment, view);
                return;
            case 1:
                TermsOfUseConsentFragment.onAcceptClicked(this.termsOfUseConsentFragment, view);
                return;
            case 0:
                TermsOfUseConsentFragment.onViewFullTermsClicked(this.termsOfUseConsentFragment, view);
        }
    }
}
