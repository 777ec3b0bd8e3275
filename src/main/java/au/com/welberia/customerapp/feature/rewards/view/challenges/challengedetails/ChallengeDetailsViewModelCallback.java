/*
 * Function1 adapter that feeds a RewardResult into one of four static updaters of
 * ChallengeDetailsViewModel, chosen by the selector fixed at construction. Every branch passes the
 * same owner and model along with the result, so one class serves the challenges, details, error
 * and loading updates.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails;

import androidx.lifecycle.V_2;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

public final class ChallengeDetailsViewModelCallback implements Function1 {
    public final ChallengeDetailsViewModel model;

    public final V_2 owner;
    public final int selector;

    /**
     * Arguments come in the order owner, model, selector, which differs from the order of the
     * fields.
     */
    public ChallengeDetailsViewModelCallback(V_2 lifecycleOwner, ChallengeDetailsViewModel challengeDetailsViewModel, int i) {
        this.selector = i;
        this.owner = lifecycleOwner;
        this.model = challengeDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any selector other than 0, 1 or 2 goes to updateLoading, and every branch casts the
        // argument to RewardResult.
        switch (this.selector) {
            case 0:
                return ChallengeDetailsViewModel.updateChallenges(this.owner, this.model, (RewardResult) obj);
            case 1:
                return ChallengeDetailsViewModel.updateDetails(this.owner, this.model, (RewardResult) obj);
            case 2:
                return ChallengeDetailsViewModel.updateError(this.owner, this.model, (RewardResult) obj);
            default:
                return ChallengeDetailsViewModel.updateLoading(this.owner, this.model, (RewardResult) obj);
        }
    }
}
