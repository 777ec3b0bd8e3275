/*
 * Serves RewardsDashboardFragment both as a result callback and as a refresh listener, forwarding
 * each event to a static fragment method; one instance handles both events with no index.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import refresh.RefreshListener;

import result.OfferListItemBindingBase;
import result.ResultCallback;

public final class RewardsDashboardFragmentCallbacks implements ResultCallback, RefreshListener {

    public final RewardsDashboardFragment fragment;

    public RewardsDashboardFragmentCallbacks(RewardsDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to OfferListItemBindingBase, so a value of any other runtime type
        // throws ClassCastException before the fragment sees it.
        RewardsDashboardFragment.onReconsentResult(this.fragment, (OfferListItemBindingBase) obj);
    }

    @Override
    public final void onRefresh() {
        RewardsDashboardFragment.onRefreshContent(this.fragment);
    }
}
