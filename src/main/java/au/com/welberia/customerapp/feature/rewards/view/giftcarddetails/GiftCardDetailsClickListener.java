/*
 * Forwards a view click to one of three handlers on the owning GiftCardDetailsFragment, picked by
 * an index fixed at construction, and passes the clicked view through unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails;

import android.view.View;

public final class GiftCardDetailsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GiftCardDetailsFragment fragment;

    public GiftCardDetailsClickListener(GiftCardDetailsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, so any other index, including negatives, reaches the
        // third handler.
        switch (caseIndex) {
            case 0:
                GiftCardDetailsFragment.onFirstViewClick(fragment, view);
                return;
            case 1:
                GiftCardDetailsFragment.onSecondViewClick(fragment, view);
                return;
            default:
                GiftCardDetailsFragment.onThirdViewClick(fragment, view);
                return;
        }
    }
}
