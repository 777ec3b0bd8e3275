/*
 * Forwards a dialog button press on the hail alerts edit address screen to one of two static
 * fragment handlers, chosen by a variant set once in the constructor; the dialog and button index
 * go through untouched.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.editaddress;

import android.content.DialogInterface;

/* Routes a dialog button click to the fragment handler selected by variant. */
public final class HailAlertsEditAddressDialogListener implements DialogInterface.OnClickListener {
    /**
     * Public and final, so it can be read from outside but is fixed after construction.
     */
    public final int variant;
    public final HailAlertsEditAddressFragment fragment;

    public HailAlertsEditAddressDialogListener(HailAlertsEditAddressFragment hailAlertsEditAddressFragment, int i) {
        this.variant = i;
        this.fragment = hailAlertsEditAddressFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        HailAlertsEditAddressFragment hailAlertsEditAddressFragment = this.fragment;
        // Variant 0 takes the primary branch; every other value, negative ones included, takes the
        // secondary.
        switch (i2) {
            case 0:
                HailAlertsEditAddressFragment.onDialogPrimaryClick(hailAlertsEditAddressFragment, dialogInterface, i);
                return;
            default:
                HailAlertsEditAddressFragment.onDialogSecondaryClick(hailAlertsEditAddressFragment, dialogInterface, i);
                return;
        }
    }
}
