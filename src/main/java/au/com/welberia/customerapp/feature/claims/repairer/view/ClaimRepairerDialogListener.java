/*
 * Dialog click listener bound to one ClaimRepairerFragment. Selector 0 sends the click to
 * onDialogButtonClicked and any other value sends it to onDialogOptionClicked, each receiving the
 * dialog and the which index unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import android.content.DialogInterface;

/** Forwards dialog button clicks to the handler chosen by {@code selector}. */
public final class ClaimRepairerDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final ClaimRepairerFragment target;

    public ClaimRepairerDialogListener(ClaimRepairerFragment claimRepairerFragment, int value) {
        this.selector = value;
        this.target = claimRepairerFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                // Android passes which as a button constant for button presses or as an item
                // position for list dialogs. It is forwarded here without being interpreted.
                ClaimRepairerFragment.onDialogButtonClicked(this.target, dialogInterface, i);
                return;
            default:
                ClaimRepairerFragment.onDialogOptionClicked(this.target, dialogInterface, i);
                return;
        }
    }
}
