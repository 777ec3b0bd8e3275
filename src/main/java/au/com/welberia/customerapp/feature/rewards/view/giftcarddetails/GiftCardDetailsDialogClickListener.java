/*
 * Forwards a dialog button press to one of two handlers on the owning GiftCardDetailsFragment,
 * picked by an index fixed at construction.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails;

import android.content.DialogInterface;

public final class GiftCardDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final GiftCardDetailsFragment fragment;

    public GiftCardDetailsDialogClickListener(GiftCardDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Index 0 reaches the first handler and every other index the second. The dialog and the
        // pressed-button value are passed through as received.
        switch (caseIndex) {
            case 0:
                GiftCardDetailsFragment.onFirstDialogClick(fragment, dialogInterface, which);
                return;
            default:
                GiftCardDetailsFragment.onSecondDialogClick(fragment, dialogInterface, which);
                return;
        }
    }
}
