/*
 * Routes View clicks on the rewards dashboard to static RewardsDashboardFragment handlers. The
 * index fixed at construction chooses the handler, and the clicked View is passed along with the
 * fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import android.view.View;

public final class RewardsDashboardClickListener implements View.OnClickListener {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsDashboardFragment fragment;

    public RewardsDashboardClickListener(RewardsDashboardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the rewards number and 1 shows its info; the default branch, taken by every
        // other index, opens the activity statement.
        switch (index) {
            case 0:
                RewardsDashboardFragment.onSelectRewardsNumber2(RewardsDashboardClickListener.this.fragment, view);
                return;
            case 1:
                RewardsDashboardFragment.onRewardsNumberInfoClick(RewardsDashboardClickListener.this.fragment, view);
                return;
            default:
                RewardsDashboardFragment.openActivityStatement(RewardsDashboardClickListener.this.fragment, view);
                return;
        }
    }
}
