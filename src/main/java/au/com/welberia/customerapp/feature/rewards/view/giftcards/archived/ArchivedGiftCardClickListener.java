/*
 * Forwards a dialog button press about one gift card to one of two static handlers on the archived
 * gift cards fragment, choosing by a code fixed when the listener is built. The fragment and card
 * are captured up front, so the dialog only supplies itself and the pressed button index.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived;

import android.content.DialogInterface;

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard;

/* Routes a dialog button click for a gift card to the handler selected by variant. */
public final class ArchivedGiftCardClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor; 0 selects the primary handler and every other value, negative
     * ones included, the secondary one.
     */
    public final int variant;
    public final ArchivedGiftCardsFragment fragment;
    public final UIGiftCard giftCard;

    public ArchivedGiftCardClickListener(ArchivedGiftCardsFragment archivedGiftCardsFragment, UIGiftCard uIGiftCard, int i) {
        this.variant = i;
        this.fragment = archivedGiftCardsFragment;
        this.giftCard = uIGiftCard;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        UIGiftCard uIGiftCard = this.giftCard;
        ArchivedGiftCardsFragment archivedGiftCardsFragment = this.fragment;
        // Example: variant 0 with button index -1 calls the primary handler with that -1
        // unchanged; variant 3 falls to default.
        switch (i2) {
            case 0:
                ArchivedGiftCardsFragment.onGiftCardDialogPrimaryClick(archivedGiftCardsFragment, uIGiftCard, dialogInterface, i);
                return;
            default:
                ArchivedGiftCardsFragment.onGiftCardDialogSecondaryClick(archivedGiftCardsFragment, uIGiftCard, dialogInterface, i);
                return;
        }
    }
}
