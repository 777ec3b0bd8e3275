/*
 * Sends clicks from the past payments list to PastPaymentsListFragment. Selector 0 calls
 * onShowMoreClick and any other selector calls onViewNotificationsClick2, each given the stored
 * fragment and the clicked view; onClick returns nothing either way.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view;

import android.view.View;

public final class PastPaymentsListClickListener implements View.OnClickListener {
    public final int selector;
    public final PastPaymentsListFragment fragment;

    public PastPaymentsListClickListener(PastPaymentsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PastPaymentsListFragment.onShowMoreClick(this.fragment, view);
                return;
            default:
                PastPaymentsListFragment.onViewNotificationsClick2(this.fragment, view);
                return;
        }
    }
}
