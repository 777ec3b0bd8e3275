/*
 * Adapts one AemChallengeListFragment to a Kotlin single-argument function. The constructor fixes
 * a fragment and an index, and each invoke call casts its argument and passes it, with that
 * fragment, to the static fragment method the index picks. It returns whatever that method
 * returns.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.aem;

import au.com.welberia.customerapp.common.view.web.GenericWebViewData;
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult;

import kotlin.jvm.functions.Function1;

public final class AemChallengeListConsumer implements Function1 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final AemChallengeListFragment fragment;

    public AemChallengeListConsumer(AemChallengeListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 pick an explicit case; any other value, such as 4 or -1, falls through to
        // onErrorMessage, so the argument must then be a String.
        switch (index) {
            case 0:
                // These casts are not checked at compile time: a value of the wrong runtime type
                // throws ClassCastException here, while null passes through the cast.
                return AemChallengeListFragment.onChallengeLinkClicked(AemChallengeListConsumer.this.fragment, (String) obj);
            case 1:
                return AemChallengeListFragment.onChallengeUrlDataReceived(AemChallengeListConsumer.this.fragment, (AemChallengeUrlData) obj);
            case 2:
                return AemChallengeListFragment.onOpenWebView(AemChallengeListConsumer.this.fragment, (GenericWebViewData) obj);
            case 3:
                return AemChallengeListFragment.onChallengeListResult(AemChallengeListConsumer.this.fragment, (RewardResult) obj);
        }
        return AemChallengeListFragment.onErrorMessage(AemChallengeListConsumer.this.fragment, (String) obj);
    }
}
