/*
 * Dialog click listener bound to one SelectLocationFragment. Selector 0 goes to
 * onDialogButtonClicked and any other value goes to onDialogOptionClicked.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view;

import android.content.DialogInterface;

/** Forwards dialog button clicks to the handler chosen by {@code selector}. */
public final class SelectLocationDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final SelectLocationFragment target;

    public SelectLocationDialogListener(SelectLocationFragment selectLocationFragment, int value) {
        this.selector = value;
        this.target = selectLocationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the which value from Android reach the handler unchanged. This class
        // keeps no state beyond the two final fields set at construction.
        switch (this.selector) {
            case 0:
                SelectLocationFragment.onDialogButtonClicked(this.target, dialogInterface, i);
                return;
            default:
                SelectLocationFragment.onDialogOptionClicked(this.target, dialogInterface, i);
                return;
        }
    }
}
