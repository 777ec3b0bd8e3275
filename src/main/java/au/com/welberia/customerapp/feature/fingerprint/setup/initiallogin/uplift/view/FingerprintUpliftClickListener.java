/*
 * Connects View clicks to LoginSetupOptionsFingerprintFragmentUplift. Selector 0 forwards the
 * click to onEnableClick and any other value forwards it to onSetupLaterClick, each with the
 * captured fragment and the clicked view.
 */
package au.com.welberia.customerapp.feature.fingerprint.setup.initiallogin.uplift.view;

import android.view.View;

public final class FingerprintUpliftClickListener implements View.OnClickListener {
    /**
     * Holds the fragment instance that both handlers receive as their first argument.
     */
    public final LoginSetupOptionsFingerprintFragmentUplift uplift$inlined;
    public final int selector;

    public FingerprintUpliftClickListener(LoginSetupOptionsFingerprintFragmentUplift loginSetupOptionsFingerprintFragmentUplift, int i) {
        this.selector = i;
        this.uplift$inlined = loginSetupOptionsFingerprintFragmentUplift;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.selector) {
            case 0:
                LoginSetupOptionsFingerprintFragmentUplift.onEnableClick(this.uplift$inlined, it);
                return;
            default:
                LoginSetupOptionsFingerprintFragmentUplift.onSetupLaterClick(this.uplift$inlined, it);
                return;
        }
    }
}
