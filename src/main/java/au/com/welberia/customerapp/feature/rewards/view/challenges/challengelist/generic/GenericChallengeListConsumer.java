/*
 * Wraps a GenericChallengeListFragment as a Kotlin one-argument function. The fixed index selects
 * the static fragment method that receives the fragment and the cast argument, and invoke returns
 * that method's result unchanged.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic;

import kotlin.Unit;

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

public final class GenericChallengeListConsumer implements Function1 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final GenericChallengeListFragment fragment;

    public GenericChallengeListConsumer(GenericChallengeListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0, 1 and 2 are matched; any other index, such as 3, routes to onRefreshRequested
        // and expects a kotlin Unit argument.
        switch (index) {
            case 0:
                // Indexes 0 and 1 both take a String, so a mixed-up index raises no cast error and
                // delivers the text to the other handler.
                return GenericChallengeListFragment.onChallengeClicked(GenericChallengeListConsumer.this.fragment, (String) obj);
            case 1:
                return GenericChallengeListFragment.onErrorMessage(GenericChallengeListConsumer.this.fragment, (String) obj);
            case 2:
                return GenericChallengeListFragment.onChallengeListResult(GenericChallengeListConsumer.this.fragment, (RewardResult) obj);
        }
        return GenericChallengeListFragment.onRefreshRequested(GenericChallengeListConsumer.this.fragment, (Unit) obj);
    }
}
