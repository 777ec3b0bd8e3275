/*
 * Sends a view click on the rewards join congratulations screen to one of two static fragment
 * handlers, chosen by a variant fixed when the listener is built, and hands over the clicked view.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class RewardsJoinCongratsClickListener implements View.OnClickListener {
    public final int variant;
    public final RewardsJoinCongratsFragment fragment;

    public RewardsJoinCongratsClickListener(RewardsJoinCongratsFragment rewardsJoinCongratsFragment, int i) {
        this.variant = i;
        this.fragment = rewardsJoinCongratsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        RewardsJoinCongratsFragment rewardsJoinCongratsFragment = this.fragment;
        // Example: a listener built with variant 1 calls the secondary handler on every click for
        // its whole life, because variant is final.
        switch (i) {
            case 0:
                RewardsJoinCongratsFragment.onPrimaryClick(rewardsJoinCongratsFragment, view);
                return;
            default:
                RewardsJoinCongratsFragment.onSecondaryClick(rewardsJoinCongratsFragment, view);
                return;
        }
    }
}
