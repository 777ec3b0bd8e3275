/*
 * Routes clicks on the explore dashboard's see-all controls to static
 * RewardsDashboardExploreFragment handlers, passing the fragment and the clicked View.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore;

import android.view.View;

public final class RewardsDashboardExploreClickListener implements View.OnClickListener {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsDashboardExploreFragment fragment;

    public RewardsDashboardExploreClickListener(RewardsDashboardExploreFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 goes to see-all offers and returns early; any other index leaves the switch
        // and reaches see-all challenges.
        switch (index) {
            case 0:
                RewardsDashboardExploreFragment.onSeeAllOffersClicked(RewardsDashboardExploreClickListener.this.fragment, view);
                return;
        }
        RewardsDashboardExploreFragment.onSeeAllChallengesClicked(RewardsDashboardExploreClickListener.this.fragment, view);
    }
}
