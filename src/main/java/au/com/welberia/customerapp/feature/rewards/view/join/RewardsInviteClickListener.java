/*
 * Sends a view click on the rewards invite screen to one of two static fragment handlers chosen by
 * a variant fixed at construction, with the clicked view passed along.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class RewardsInviteClickListener implements View.OnClickListener {
    public final int variant;
    public final RewardsInviteFragment fragment;

    public RewardsInviteClickListener(RewardsInviteFragment rewardsInviteFragment, int i) {
        this.variant = i;
        this.fragment = rewardsInviteFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        RewardsInviteFragment rewardsInviteFragment = this.fragment;
        // Only 0 selects the primary handler; any other variant, not just 1, falls to the
        // secondary.
        switch (i) {
            case 0:
                RewardsInviteFragment.onPrimaryClick(rewardsInviteFragment, view);
                return;
            default:
                RewardsInviteFragment.onSecondaryClick(rewardsInviteFragment, view);
                return;
        }
    }
}
