/*
 * Dialog click listener that holds its fragment as an AppFragment and narrows it according to the
 * selector. Selector 0 casts it to ClaimAddRepairerFragment and any other value casts it to
 * ClaimRepairerChooseTransportFragment. The dialog and the which value Android supplies are then
 * passed on.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import android.content.DialogInterface;

import au.com.welberia.customerapp.ui.AppFragment;

/** Forwards dialog button clicks to the handler chosen by {@code selector}. */
public final class ClaimRepairerDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final AppFragment target;

    public ClaimRepairerDialogClickListener(AppFragment appFragment, int value) {
        this.selector = value;
        this.target = appFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A selector that does not match the target's actual class throws ClassCastException when
        // the button is pressed, not when the listener is built.
        switch (this.selector) {
            case 0:
                ClaimAddRepairerFragment.onDialogClicked((ClaimAddRepairerFragment) this.target, dialogInterface, i);
                return;
            default:
                ClaimRepairerChooseTransportFragment.onDialogClicked((ClaimRepairerChooseTransportFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
