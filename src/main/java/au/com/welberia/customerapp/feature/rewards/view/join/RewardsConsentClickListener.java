/*
 * Sends a view click on the rewards consent screen to one of two static fragment handlers, chosen
 * by a variant set in the constructor, and passes the clicked view through.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

import android.view.View;

/* Routes a view click to the fragment handler selected by variant. */
public final class RewardsConsentClickListener implements View.OnClickListener {
    public final int variant;
    public final RewardsConsentFragment fragment;

    public RewardsConsentClickListener(RewardsConsentFragment rewardsConsentFragment, int i) {
        this.variant = i;
        this.fragment = rewardsConsentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        RewardsConsentFragment rewardsConsentFragment = this.fragment;
        // Variant 0 goes to the primary handler; every other value, such as 1 or -1, goes to the
        // secondary.
        switch (i) {
            case 0:
                RewardsConsentFragment.onPrimaryClick(rewardsConsentFragment, view);
                return;
            default:
                RewardsConsentFragment.onSecondaryClick(rewardsConsentFragment, view);
                return;
        }
    }
}
