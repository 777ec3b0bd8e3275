/*
 * Supplies tab content for RewardsDashboardFragment as a Kotlin no-argument function, returning
 * whatever the selected static find-or-create method returns for the stored fragment.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import kotlin.jvm.functions.Function0;

public final class RewardsDashboardFragmentSupplier implements Function0 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsDashboardFragment fragment;

    public RewardsDashboardFragmentSupplier(RewardsDashboardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only index 0 yields the redeem tab; every other index, such as 1, yields the benefits
        // tab.
        switch (index) {
            case 0:
                return RewardsDashboardFragment.findOrCreateRedeemTab(RewardsDashboardFragmentSupplier.this.fragment);
        }
        return RewardsDashboardFragment.findOrCreateBenefitsTab(RewardsDashboardFragmentSupplier.this.fragment);
    }
}
