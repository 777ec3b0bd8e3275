/*
 * Adapts one AemChallengeListFragment to a Kotlin no-argument function. The index given at
 * construction picks which static fragment method invoke calls, passing the stored fragment and
 * returning that method's result.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem;

import kotlin.jvm.functions.Function0;

public final class AemChallengeListSupplier implements Function0 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final AemChallengeListFragment fragment;

    public AemChallengeListSupplier(AemChallengeListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // 0 gives the view model factory and 1 the adapter, while 2 and 3 run the retry and close
        // actions; every other index, for example 7, returns provideScreenName.
        switch (index) {
            case 0:
                return AemChallengeListFragment.provideViewModelFactory(AemChallengeListSupplier.this.fragment);
            case 1:
                return AemChallengeListFragment.provideChallengeAdapter(AemChallengeListSupplier.this.fragment);
            case 2:
                return AemChallengeListFragment.onRetryRequested(AemChallengeListSupplier.this.fragment);
            case 3:
                return AemChallengeListFragment.onCloseRequested(AemChallengeListSupplier.this.fragment);
        }
        return AemChallengeListFragment.provideScreenName(AemChallengeListSupplier.this.fragment);
    }
}
