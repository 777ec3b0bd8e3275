/*
 * Routes clicks on the switch-to-email screen to one of three static handlers on
 * SwitchToEmailFragment, picked by the case number fixed at construction, and passes the clicked
 * view through unchanged.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view;

import android.view.View;

public final class SwitchToEmailClickListener implements View.OnClickListener {
    public final int caseId;
    public final SwitchToEmailFragment fragment;

    public SwitchToEmailClickListener(SwitchToEmailFragment switchToEmailFragment, int i) {
        this.caseId = i;
        this.fragment = switchToEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        SwitchToEmailFragment switchToEmailFragment = this.fragment;
        // 0 submits and 1 runs the multiple-policy-holders handler; every other value, including
        // negative ones, cancels, so a wrong number cancels rather than failing.
        switch (i) {
            case 0:
                SwitchToEmailFragment.onSubmitButtonClicked(switchToEmailFragment, view);
                return;
            case 1:
                SwitchToEmailFragment.onMultiplePolicyHoldersButtonClicked(switchToEmailFragment, view);
                return;
            default:
                SwitchToEmailFragment.onCancelButtonClicked(switchToEmailFragment, view);
                return;
        }
    }
}
