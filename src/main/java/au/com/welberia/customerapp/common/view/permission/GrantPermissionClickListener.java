/*
 * Turns a dialog button click into a call on the permission view handler, passing along the stored
 * handler, the dialog and the clicked button index.
 */
package au.com.welberia.customerapp.common.view.permission;

import android.content.DialogInterface;

/** Dialog button listener for the permission explanation dialog; {@code $id} selects the handler. */
public final class GrantPermissionClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final GrantPermissionHandler handler;

    public GrantPermissionClickListener(GrantPermissionHandler grantPermissionHandler, int n) {
        this.$id = n;
        this.handler = grantPermissionHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Only selector 0 reaches the lambda$7 body; any other value, not just 1, reaches
        // lambda$6.
        switch (this.$id) {
            case 0: {
                GrantPermissionViewHandler.showExplanationDialog$lambda$7(this.handler, dialogInterface, n);
                return;
            }
        }
        GrantPermissionViewHandler.showExplanationDialog$lambda$6(this.handler, dialogInterface, n);
    }
}
