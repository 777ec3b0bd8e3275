/*
 * Forwards a view click to one of three static handlers on ReConsentTermsFragment, picked by an
 * integer fixed at construction, so one listener class can serve several buttons on the same
 * fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.terms;

import android.view.View;

public final class ReConsentTermsClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;

    public final ReConsentTermsFragment fragment;

    public ReConsentTermsClickListener(ReConsentTermsFragment reConsentTermsFragment, int i10) {
        this.type = i10;
        this.fragment = reConsentTermsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other value, such as 2 or -1, falls to the default and
        // runs onContinueClicked$lambda$4.
        switch (this.type) {
            case 0:
                ReConsentTermsFragment.onTermsOfUseClicked$lambda$2(this.fragment, view);
                break;
            case 1:
                ReConsentTermsFragment.onPrivacyPolicyClicked$lambda$3(this.fragment, view);
                break;
            default:
                ReConsentTermsFragment.onContinueClicked$lambda$4(this.fragment, view);
                break;
        }
    }
}
