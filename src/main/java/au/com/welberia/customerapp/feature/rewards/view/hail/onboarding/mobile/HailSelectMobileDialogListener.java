/*
 * Forwards a dialog button press from the hail onboarding mobile selection screen to one of two
 * static fragment handlers picked by the constructor's variant, passing the dialog and index
 * unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile;

import android.content.DialogInterface;

/* Routes a dialog button click to the fragment handler selected by variant. */
public final class HailSelectMobileDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HailSelectMobileFragment fragment;

    public HailSelectMobileDialogListener(HailSelectMobileFragment hailSelectMobileFragment, int i) {
        this.variant = i;
        this.fragment = hailSelectMobileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        HailSelectMobileFragment hailSelectMobileFragment = this.fragment;
        // Only variant 0 reaches the primary handler; 1, 2 or any other value is handled as
        // secondary.
        switch (i2) {
            case 0:
                HailSelectMobileFragment.onDialogPrimaryClick(hailSelectMobileFragment, dialogInterface, i);
                return;
            default:
                HailSelectMobileFragment.onDialogSecondaryClick(hailSelectMobileFragment, dialogInterface, i);
                return;
        }
    }
}
