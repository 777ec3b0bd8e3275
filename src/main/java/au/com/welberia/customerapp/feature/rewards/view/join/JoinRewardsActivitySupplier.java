/*
 * Exposes three values of the join rewards activity as a Kotlin Function0; each invoke calls the
 * provider chosen by the constructor's variant and returns its result untyped.
 */
package au.com.welberia.customerapp.feature.rewards.view.join;

/* Supplies the value produced by the activity provider selected by variant. */
public final class JoinRewardsActivitySupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final JoinRewardsActivity activity;

    public JoinRewardsActivitySupplier(JoinRewardsActivity joinRewardsActivity, int i) {
        this.variant = i;
        this.activity = joinRewardsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        JoinRewardsActivity joinRewardsActivity = this.activity;
        // 0 returns the nav controller lookup, 1 the start-with-consents value, and 2 or any other
        // value the from-offer-redirect value.
        switch (i) {
            case 0:
                return JoinRewardsActivity.resolveNavController(joinRewardsActivity);
            case 1:
                return JoinRewardsActivity.resolveStartWithConsents(joinRewardsActivity);
            default:
                return JoinRewardsActivity.resolveFromOfferRedirect(joinRewardsActivity);
        }
    }
}
