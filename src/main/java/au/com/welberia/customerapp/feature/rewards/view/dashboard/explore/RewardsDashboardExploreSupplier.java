/*
 * Adapts RewardsDashboardExploreFragment to a Kotlin no-argument function that serves the view
 * model factory, the five section adapters and the retry action through one class. The index fixed
 * at construction picks the static fragment method; invoke passes it the stored fragment and
 * returns its result.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import kotlin.jvm.functions.Function0;

public final class RewardsDashboardExploreSupplier implements Function0 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsDashboardExploreFragment fragment;

    public RewardsDashboardExploreSupplier(RewardsDashboardExploreFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 is the factory, and 1 to 5 are the offers, challenges, gift cards, feedback and Hail
        // adapters in that order; every other index, for example 6 or -1, calls onRetryRequested.
        switch (index) {
            case 0:
                return RewardsDashboardExploreFragment.provideViewModelFactory(RewardsDashboardExploreSupplier.this.fragment);
            case 1:
                return RewardsDashboardExploreFragment.provideOffersAdapter(RewardsDashboardExploreSupplier.this.fragment);
            case 2:
                return RewardsDashboardExploreFragment.provideChallengesAdapter(RewardsDashboardExploreSupplier.this.fragment);
            case 3:
                return RewardsDashboardExploreFragment.provideGiftCardsAdapter(RewardsDashboardExploreSupplier.this.fragment);
            case 4:
                return RewardsDashboardExploreFragment.provideFeedbackAdapter(RewardsDashboardExploreSupplier.this.fragment);
            case 5:
                return RewardsDashboardExploreFragment.provideHailAdapter(RewardsDashboardExploreSupplier.this.fragment);
        }
        return RewardsDashboardExploreFragment.onRetryRequested(RewardsDashboardExploreSupplier.this.fragment);
    }
}
