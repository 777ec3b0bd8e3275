/*
 * Routes a click to one of three static handlers on ChallengeDetailsFragment, picked by the int
 * fixed at construction, so one listener class can serve several buttons.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails;

import android.view.View;

public final class ChallengeDetailsActionClickListener implements View.OnClickListener {
    public final ChallengeDetailsFragment fragment;

    public final int action;

    public ChallengeDetailsActionClickListener(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        this.action = i;
        this.fragment = challengeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to back and 1 to retry; every other value, such as 2 or -1, falls through to
        // onActionClick.
        switch (this.action) {
            case 0:
                ChallengeDetailsFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ChallengeDetailsFragment.onRetryClick(this.fragment, view);
                return;
            default:
                ChallengeDetailsFragment.onActionClick(this.fragment, view);
                return;
        }
    }
}
