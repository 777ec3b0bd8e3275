package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter;

import android.view.View;

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem;

import kotlin.jvm.functions.Function1;

/**
 * A {@link View.OnClickListener} that wraps in the information needed to map the clicked View to a list item.
 */
public final class OfferListItemClickListener implements View.OnClickListener {
    /**
     * The callback to be called on click.
     */
    public final Function1 listener;

    /**
     * The offer list item being clicked on.
     */
    public final OfferListItem item;

    /**
     * Constructor.
     *
     * @param listener the callback listener.
     * @param item the list itm.
     * @param caseIndex the case to redirect to
     */
    public OfferListItemClickListener(Function1 listener, OfferListItem item, int caseIndex) {
        // caseIndex selects which view holder handles the click, while listener and item are
        // passed through unchanged.
        this.caseIndex = caseIndex;
        this.listener = listener;
        this.item = item;
    }

    /**
     * The index case to redirect logic to.
     */
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        // Index 0 and 1 pick the activate and challenge holders; every other value, including
        // negatives, is handled as a generic offer.
        switch (caseIndex) {
            case 0:
                // The stored listener and item are forwarded with the clicked view, so the same
                // item reaches the callback on every click.
                ActivateOfferViewHolder.onOfferClicked(listener, item, view);
                return;
            case 1:
                ChallengeOfferViewHolder.onOfferClicked(listener, item, view);
                return;
            default:
                GenericOfferViewHolder.onOfferClicked(listener, item, view);
                return;
        }
    }
}
