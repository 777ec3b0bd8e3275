/*
 * Forwards a dialog's cancel event to a handler chosen by the id fixed at construction, passing
 * along the stored target and the cancelled dialog.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view;

import android.content.DialogInterface;

import au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view.PolicyPaymentMethodUpdateFragment;

import ka.i_2;

public final class EditAmendmentsCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Values 0 and 1 each pick a named handler, and every other value takes the default branch.
     */
    public final int id;
    /**
     * Must be an instance of the type its id expects, or the cast in onCancel throws
     * ClassCastException when the dialog is cancelled.
     */
    public final Object target;

    public EditAmendmentsCancelListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.id) {
            case 0:
                EditAmendmentsActivity.onDialogCancelled((EditAmendmentsActivity) this.target, dialogInterface);
                return;
            case 1:
                PolicyPaymentMethodUpdateFragment.onUpdateDialogCancelled((PolicyPaymentMethodUpdateFragment) this.target, dialogInterface);
                return;
            default:
                ((i_2) this.target).a.finish();
                return;
        }
    }
}
