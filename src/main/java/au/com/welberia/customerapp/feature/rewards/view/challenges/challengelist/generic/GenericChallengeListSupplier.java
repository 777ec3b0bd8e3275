/*
 * Wraps a GenericChallengeListFragment as a Kotlin no-argument function; invoke hands the stored
 * fragment to the static method the index picks and returns its result.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic;

import kotlin.jvm.functions.Function0;

public final class GenericChallengeListSupplier implements Function0 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final GenericChallengeListFragment fragment;

    public GenericChallengeListSupplier(GenericChallengeListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 gives the view model factory and 1 the challenge adapter; every other index, including
        // negative ones, calls onRetryRequested.
        switch (index) {
            case 0:
                return GenericChallengeListFragment.provideViewModelFactory(GenericChallengeListSupplier.this.fragment);
            case 1:
                return GenericChallengeListFragment.provideChallengeAdapter(GenericChallengeListSupplier.this.fragment);
        }
        return GenericChallengeListFragment.onRetryRequested(GenericChallengeListSupplier.this.fragment);
    }
}
