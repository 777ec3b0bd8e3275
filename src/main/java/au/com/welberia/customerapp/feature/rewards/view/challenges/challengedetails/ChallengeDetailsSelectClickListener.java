/*
 * Click listener for two tabs: selector 0 runs onChallengesTabClick and any other value runs
 * onDetailsTabClick. Both static handlers receive the held content binding rather than a fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails;

import android.view.View;

import au.com.welberia.customerapp.databinding.ChallengeDetailsContentBinding;

public final class ChallengeDetailsSelectClickListener implements View.OnClickListener {
    public final ChallengeDetailsContentBinding target;

    public final int selector;

    public ChallengeDetailsSelectClickListener(ChallengeDetailsContentBinding target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ChallengeDetailsFragment.onChallengesTabClick(this.target, view);
                return;
            default:
                ChallengeDetailsFragment.onDetailsTabClick(this.target, view);
                return;
        }
    }
}
