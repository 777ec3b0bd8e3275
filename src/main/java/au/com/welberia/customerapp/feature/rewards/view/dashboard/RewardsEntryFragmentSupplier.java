/*
 * Adapts RewardsEntryFragment to a Kotlin no-argument function; invoke passes the stored fragment
 * to the static method the index picks and returns that method's result.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import kotlin.jvm.functions.Function0;

public final class RewardsEntryFragmentSupplier implements Function0 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsEntryFragment fragment;

    public RewardsEntryFragmentSupplier(RewardsEntryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 provide the view model factory and the onboarding adapter, and 2 retries; every
        // other index, including 3, closes.
        switch (index) {
            case 0:
                return RewardsEntryFragment.provideViewModelFactory(RewardsEntryFragmentSupplier.this.fragment);
            case 1:
                return RewardsEntryFragment.provideOnboardingAdapter(RewardsEntryFragmentSupplier.this.fragment);
            case 2:
                return RewardsEntryFragment.onRetryRequested(RewardsEntryFragmentSupplier.this.fragment);
        }
        return RewardsEntryFragment.onCloseRequested(RewardsEntryFragmentSupplier.this.fragment);
    }
}
