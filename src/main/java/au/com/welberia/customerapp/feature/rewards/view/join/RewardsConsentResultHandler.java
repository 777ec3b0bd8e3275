/*
 * Adapts a Kotlin single-argument function to five handlers on the rewards consent fragment. It
 * casts the untyped argument to the type the chosen handler takes, then returns the shared Unit
 * instance. Because the variant fixed at construction makes the choice, one class can back several
 * callbacks of differently typed values.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

/* Routes a single-argument callback to the fragment handler selected by variant. */
public final class RewardsConsentResultHandler implements Function1<Object, Unit> {
    public final int variant;
    public final RewardsConsentFragment fragment;

    public RewardsConsentResultHandler(RewardsConsentFragment rewardsConsentFragment, int i) {
        this.variant = i;
        this.fragment = rewardsConsentFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.variant;
        RewardsConsentFragment rewardsConsentFragment = this.fragment;
        // 0 takes a Boolean flag, 1 and 2 each take a RewardResult for different handlers, 3 takes
        // a Unit, and 4 or any other value takes a RewardsConsentUiError; a mismatched argument
        // throws ClassCastException before any handler runs.
        switch (i) {
            case 0:
                RewardsConsentFragment.handleFlag(rewardsConsentFragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                RewardsConsentFragment.handleRewardResult(rewardsConsentFragment, (RewardResult) obj);
                return Unit.INSTANCE;
            case 2:
                RewardsConsentFragment.handleSecondaryRewardResult(rewardsConsentFragment, (RewardResult) obj);
                return Unit.INSTANCE;
            case 3:
                RewardsConsentFragment.handleEvent(rewardsConsentFragment, (Unit) obj);
                return Unit.INSTANCE;
            default:
                RewardsConsentFragment.handleUiError(rewardsConsentFragment, (RewardsConsentUiError) obj);
                return Unit.INSTANCE;
        }
    }
}
