/*
 * Routes a click to one of two static handlers of ClaimLodgementDebuggerVerifyFragment. The
 * handler is chosen by the integer fixed at construction, and it receives the stored fragment and
 * the clicked view.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import android.view.View;

public final class ClaimLodgementDebuggerVerifyClickListener implements View.OnClickListener {
    public final int classId;
    public final ClaimLodgementDebuggerVerifyFragment fragment;

    public ClaimLodgementDebuggerVerifyClickListener(ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementDebuggerVerifyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ClaimLodgementDebuggerVerifyFragment claimLodgementDebuggerVerifyFragment = this.fragment;
        // Only id 0 reaches onVerifyClick. Every other value, including negatives and ids above 1,
        // falls to onCloseClick, so a mistyped id silently runs onCloseClick instead of failing.
        switch (i) {
            case 0:
                ClaimLodgementDebuggerVerifyFragment.onVerifyClick(claimLodgementDebuggerVerifyFragment, view);
                break;
            default:
                ClaimLodgementDebuggerVerifyFragment.onCloseClick(claimLodgementDebuggerVerifyFragment, view);
                break;
        }
    }
}
