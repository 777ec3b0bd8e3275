/*
 * Lets RewardsDashboardExploreFragment receive both AndroidX fragment results and a ResultCallback
 * result through one object. Each is forwarded to a static fragment method with the fragment as
 * its first argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import result.OfferListItemBindingBase;
import result.ResultCallback;

public final class RewardsDashboardExploreCallbacks implements FragmentResultListener, ResultCallback {

    public final RewardsDashboardExploreFragment fragment;

    public RewardsDashboardExploreCallbacks(RewardsDashboardExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // The request key and bundle are forwarded unchanged, with no filtering by key here.
        RewardsDashboardExploreFragment.onFragmentResultReceived(this.fragment, str, bundle);
    }

    @Override
    public final void onResult(Object obj) {
        // The cast to OfferListItemBindingBase throws ClassCastException for a value of any other
        // runtime type.
        RewardsDashboardExploreFragment.onActivityResultReceived(this.fragment, (OfferListItemBindingBase) obj);
    }
}
