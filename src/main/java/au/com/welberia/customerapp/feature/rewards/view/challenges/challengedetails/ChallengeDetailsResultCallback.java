/*
 * Adapts static ChallengeDetailsFragment handlers to a Kotlin Function1. The action code set at
 * construction chooses both the handler and the type the argument is cast to, and the handler's
 * return value goes back to the caller.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedBundle;

import kotlin.jvm.functions.Function1;

public final class ChallengeDetailsResultCallback implements Function1 {
    public final ChallengeDetailsFragment fragment;

    public final int action;

    public ChallengeDetailsResultCallback(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        this.action = i;
        this.fragment = challengeDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The code and the argument type must agree: a Boolean passed with code 0 fails its
        // RewardResult cast with ClassCastException. Any code outside 0 to 3, negative ones
        // included, expects an Integer.
        switch (this.action) {
            case 0:
                return ChallengeDetailsFragment.onRewardResult(this.fragment, (RewardResult) obj);
            case 1:
                return ChallengeDetailsFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 2:
                return ChallengeDetailsFragment.onErrorChanged(this.fragment, (Boolean) obj);
            case 3:
                return ChallengeDetailsFragment.onChallengeCompleted(this.fragment, (ChallengeCompletedBundle) obj);
            default:
                return ChallengeDetailsFragment.onPointsChanged(this.fragment, (Integer) obj);
        }
    }
}
