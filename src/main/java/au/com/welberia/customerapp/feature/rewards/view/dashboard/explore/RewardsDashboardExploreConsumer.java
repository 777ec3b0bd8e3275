/*
 * Adapts RewardsDashboardExploreFragment to a Kotlin one-argument function for each value the
 * explore dashboard receives: links, section results, navigation events, and loading and feedback
 * flags. The constructor fixes the fragment and an index. Invoke casts the argument to the type
 * that index expects, then calls the matching static fragment method and returns its result. One
 * class covers all eighteen handlers, so the listeners differ only by index.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UiFeedbackTile;

import kotlin.jvm.functions.Function1;

public final class RewardsDashboardExploreConsumer implements Function1 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsDashboardExploreFragment fragment;

    public RewardsDashboardExploreConsumer(RewardsDashboardExploreFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes group by argument type. 0, 8 and 14 take a String; 1, 9, 10 and the default take
        // a RewardResult; 6 and 7 take a Boolean; 2 takes a UiFeedbackTile; the rest take Unit. A
        // wrong pairing of index and value fails only at run time, with ClassCastException.
        switch (index) {
            case 0:
                return RewardsDashboardExploreFragment.onOfferLinkClicked(RewardsDashboardExploreConsumer.this.fragment, (String) obj);
            case 1:
                return RewardsDashboardExploreFragment.onOffersResult(RewardsDashboardExploreConsumer.this.fragment, (RewardResult) obj);
            case 2:
                return RewardsDashboardExploreFragment.onFeedbackTileClicked(RewardsDashboardExploreConsumer.this.fragment, (UiFeedbackTile) obj);
            case 3:
                return RewardsDashboardExploreFragment.onNavigateToOffers(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 4:
                return RewardsDashboardExploreFragment.onNavigateToChallenges(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 5:
                return RewardsDashboardExploreFragment.onNavigateToGiftCards(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 6:
                return RewardsDashboardExploreFragment.onLoadingChanged(RewardsDashboardExploreConsumer.this.fragment, (Boolean) obj);
            case 7:
                return RewardsDashboardExploreFragment.onFeedbackVisibilityChanged(RewardsDashboardExploreConsumer.this.fragment, (Boolean) obj);
            case 8:
                return RewardsDashboardExploreFragment.onChallengeLinkClicked(RewardsDashboardExploreConsumer.this.fragment, (String) obj);
            case 9:
                return RewardsDashboardExploreFragment.onChallengesResult(RewardsDashboardExploreConsumer.this.fragment, (RewardResult) obj);
            case 10:
                return RewardsDashboardExploreFragment.onGiftCardsResult(RewardsDashboardExploreConsumer.this.fragment, (RewardResult) obj);
            case 11:
                return RewardsDashboardExploreFragment.onNavigateToHail(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 12:
                return RewardsDashboardExploreFragment.onShowErrorDialog(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 13:
                return RewardsDashboardExploreFragment.onShowFeedbackForm(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 14:
                return RewardsDashboardExploreFragment.onOpenExternalUrl(RewardsDashboardExploreConsumer.this.fragment, (String) obj);
            case 15:
                return RewardsDashboardExploreFragment.onNavigateToActivityStatement(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
            case 16:
                return RewardsDashboardExploreFragment.onRefreshRequested(RewardsDashboardExploreConsumer.this.fragment, (Unit) obj);
        }
        // Reached by index 17 and by every index outside 0 to 16, so an out-of-range index such as
        // 40 is treated as a Hail result and must carry a RewardResult.
        return RewardsDashboardExploreFragment.onHailResult(RewardsDashboardExploreConsumer.this.fragment, (RewardResult) obj);
    }
}
