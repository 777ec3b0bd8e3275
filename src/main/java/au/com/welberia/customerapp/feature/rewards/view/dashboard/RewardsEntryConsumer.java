/*
 * Adapts RewardsEntryFragment to a Kotlin one-argument function so incoming values reach a static
 * fragment method; the index chooses both the method and the argument type the cast expects.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RewardsEntryConsumer implements Function1 {

    // Selects which fragment callback this instance forwards to.
    public final int index;
    public final RewardsEntryFragment fragment;

    public RewardsEntryConsumer(RewardsEntryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects Unit and 1 a RewardsEntryState; any other index, such as 2, expects
        // OnboardingScreenConfiguration and throws ClassCastException for a non-null value of
        // another type.
        switch (index) {
            case 0:
                return RewardsEntryFragment.onNavigateToDashboard(RewardsEntryConsumer.this.fragment, (Unit) obj);
            case 1:
                return RewardsEntryFragment.onEntryStateChanged(RewardsEntryConsumer.this.fragment, (RewardsEntryState) obj);
        }
        return RewardsEntryFragment.onOnboardingConfigurationLoaded(RewardsEntryConsumer.this.fragment, (OnboardingScreenConfiguration) obj);
    }
}
