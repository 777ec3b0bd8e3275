/*
 * Feeds network results into RewardsDashboardExploreViewModel as a Kotlin one-argument function.
 * Besides the view model and index, each instance keeps a V_2 value. Invoke casts the argument to
 * RewardResult and passes all three to the static handler the index selects, returning its result.
 * Every branch takes the same argument type, so the index alone decides which section a result is
 * treated as.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import androidx.lifecycle.V_2;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

public final class RewardsDashboardExploreViewModelConsumer implements Function1 {

    // Selects which view model callback this instance forwards to.
    public final int index;
    public final RewardsDashboardExploreViewModel model;
    /**
     * Stored at construction and passed unchanged as the second argument of every handler call.
     */
    public final V_2 owner;

    public RewardsDashboardExploreViewModelConsumer(RewardsDashboardExploreViewModel model, V_2 owner, int index) {
        this.index = index;
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 is offers, 1 challenges and 2 gift cards; every other index, such as 3, is handled as
        // the Hail result.
        switch (index) {
            case 0:
                return RewardsDashboardExploreViewModel.onOffersNetworkResult(RewardsDashboardExploreViewModelConsumer.this.model, RewardsDashboardExploreViewModelConsumer.this.owner, (RewardResult) obj);
            case 1:
                return RewardsDashboardExploreViewModel.onChallengeNetworkResult(RewardsDashboardExploreViewModelConsumer.this.model, RewardsDashboardExploreViewModelConsumer.this.owner, (RewardResult) obj);
            case 2:
                return RewardsDashboardExploreViewModel.onGiftCardsNetworkResult(RewardsDashboardExploreViewModelConsumer.this.model, RewardsDashboardExploreViewModelConsumer.this.owner, (RewardResult) obj);
        }
        return RewardsDashboardExploreViewModel.onHailNetworkResult(RewardsDashboardExploreViewModelConsumer.this.model, RewardsDashboardExploreViewModelConsumer.this.owner, (RewardResult) obj);
    }
}
