/*
 * Routes clicks on the switch-to-post screen to one of three static handlers on
 * SwitchToPostFragment, using the case number set at construction: 0 for the
 * multiple-policy-holders handler, 1 for submit, and anything else for cancel.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view;

import android.view.View;

public final class SwitchToPostClickListener implements View.OnClickListener {
    public final int caseId;
    public final SwitchToPostFragment fragment;

    public SwitchToPostClickListener(SwitchToPostFragment switchToPostFragment, int i) {
        this.caseId = i;
        this.fragment = switchToPostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        SwitchToPostFragment switchToPostFragment = this.fragment;
        // Submit is 1 here but 0 in the switch-to-email listener, so the numbering is per screen
        // and cannot be shared.
        switch (i) {
            case 0:
                SwitchToPostFragment.onMultiplePolicyHoldersClick(switchToPostFragment, view);
                return;
            case 1:
                SwitchToPostFragment.onSubmitClick(switchToPostFragment, view);
                return;
            default:
                SwitchToPostFragment.onCancelClick(switchToPostFragment, view);
                return;
        }
    }
}
