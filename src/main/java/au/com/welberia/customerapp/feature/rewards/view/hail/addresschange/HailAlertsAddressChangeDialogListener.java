/*
 * Forwards a dialog button press on the hail alerts address change screen to one of two static
 * fragment handlers chosen by a variant fixed at construction, passing the dialog and the button
 * index through unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange;

import android.content.DialogInterface;

/* Routes a dialog button click to the fragment handler selected by variant. */
public final class HailAlertsAddressChangeDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HailAlertsAddressChangeFragment fragment;

    public HailAlertsAddressChangeDialogListener(HailAlertsAddressChangeFragment hailAlertsAddressChangeFragment, int i) {
        this.variant = i;
        this.fragment = hailAlertsAddressChangeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Read from the final field, so the branch taken never changes over the listener's life.
        int i2 = this.variant;
        HailAlertsAddressChangeFragment hailAlertsAddressChangeFragment = this.fragment;
        // 0 selects the primary handler; any other value, for instance 1, selects the secondary.
        switch (i2) {
            case 0:
                HailAlertsAddressChangeFragment.onDialogPrimaryClick(hailAlertsAddressChangeFragment, dialogInterface, i);
                return;
            default:
                HailAlertsAddressChangeFragment.onDialogSecondaryClick(hailAlertsAddressChangeFragment, dialogInterface, i);
                return;
        }
    }
}
