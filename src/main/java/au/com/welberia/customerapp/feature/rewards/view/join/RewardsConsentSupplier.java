/*
 * Wraps two no-argument methods on the rewards consent fragment as a Kotlin Function0; invoke runs
 * the one picked by the constructor's variant and then returns Unit.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

/* Supplies the value produced by the fragment provider selected by variant. */
public final class RewardsConsentSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final RewardsConsentFragment fragment;

    public RewardsConsentSupplier(RewardsConsentFragment rewardsConsentFragment, int i) {
        this.variant = i;
        this.fragment = rewardsConsentFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        RewardsConsentFragment rewardsConsentFragment = this.fragment;
        switch (i) {
            case 0:
                // The provider's return value is discarded, so callers always receive Unit, never
                // the value itself.
                RewardsConsentFragment.providePrimaryValue(rewardsConsentFragment);
                return kotlin.Unit.INSTANCE;
            default:
                RewardsConsentFragment.provideSecondaryValue(rewardsConsentFragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
