/*
 * Forwards a dialog button click to one of two RoadsideAssistLocationFragment handlers, chosen by
 * the type fixed at construction.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view;

import android.content.DialogInterface;

public final class RoadsideAssistLocationDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which fragment handler the dialog click is forwarded to.
    public final int type;

    public final RoadsideAssistLocationFragment fragment;

    public RoadsideAssistLocationDialogClickListener(RoadsideAssistLocationFragment roadsideAssistLocationFragment, int i10) {
        this.type = i10;
        this.fragment = roadsideAssistLocationFragment;
    }

    /**
     * The dialog and the int it reports for the pressed button or item are passed through
     * untouched, so the handler itself decides what the press means.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        // Type 0 runs displayPermissionDeniedDialog$lambda$16; every other value runs
        // displayPreciseLocationDeniedDialog$lambda$17.
        switch (this.type) {
            case 0:
                RoadsideAssistLocationFragment.displayPermissionDeniedDialog$lambda$16(this.fragment, dialogInterface, i10);
                break;
            default:
                RoadsideAssistLocationFragment.displayPreciseLocationDeniedDialog$lambda$17(this.fragment, dialogInterface, i10);
                break;
        }
    }
}
