/*
 * Forwards a click to the back or continue handler of ClaimLodgementStepFragment, passing the
 * stored fragment and the clicked view, according to the id given at construction.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view;

import android.view.View;

public final class ClaimLodgementStepClickListener implements View.OnClickListener {
    public final int classId;
    public final ClaimLodgementStepFragment fragment;

    public ClaimLodgementStepClickListener(ClaimLodgementStepFragment claimLodgementStepFragment, int i) {
        this.classId = i;
        this.fragment = claimLodgementStepFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ClaimLodgementStepFragment claimLodgementStepFragment = this.fragment;
        // Id 0 means back. Any other id, not only 1, runs onContinueClick, so an unexpected id
        // takes the continue path rather than throwing.
        switch (i) {
            case 0:
                ClaimLodgementStepFragment.onBackClick(claimLodgementStepFragment, view);
                break;
            default:
                ClaimLodgementStepFragment.onContinueClick(claimLodgementStepFragment, view);
                break;
        }
    }
}
