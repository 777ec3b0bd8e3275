/*
 * Forwards a dialog button press from the hail onboarding address selection screen to one of two
 * static fragment handlers, chosen by a variant fixed at construction, with the dialog and button
 * index passed straight through.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address;

import android.content.DialogInterface;

/* Routes a dialog button click to the fragment handler selected by variant. */
public final class HailSelectAddressDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final HailSelectAddressFragment fragment;

    public HailSelectAddressDialogListener(HailSelectAddressFragment hailSelectAddressFragment, int i) {
        this.variant = i;
        this.fragment = hailSelectAddressFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        HailSelectAddressFragment hailSelectAddressFragment = this.fragment;
        // Example: variant 0 with the positive button index calls the primary handler; variant 1
        // with the same index calls the secondary.
        switch (i2) {
            case 0:
                HailSelectAddressFragment.onDialogPrimaryClick(hailSelectAddressFragment, dialogInterface, i);
                return;
            default:
                HailSelectAddressFragment.onDialogSecondaryClick(hailSelectAddressFragment, dialogInterface, i);
                return;
        }
    }
}
