/*
 * Adapts a Kotlin single-argument function to two handlers on the hail onboarding success
 * fragment: one takes the screen's success content, the other a back-press callback. The variant
 * fixed at construction decides which handler runs and how the argument is cast, and the handler's
 * result is returned.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/* Routes a single-argument callback to the fragment handler selected by variant. */
public final class HailOnboardingSuccessHandler implements Function1 {
    public final int variant;
    public final HailOnboardingSuccessFragment fragment;

    public HailOnboardingSuccessHandler(HailOnboardingSuccessFragment hailOnboardingSuccessFragment, int i) {
        this.variant = i;
        this.fragment = hailOnboardingSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        HailOnboardingSuccessFragment hailOnboardingSuccessFragment = this.fragment;
        // Variant 0 needs a HailOnboardingSuccessContent argument; any other variant casts to
        // OnBackPressedCallback, and a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return HailOnboardingSuccessFragment.handleSuccessContent(hailOnboardingSuccessFragment, (HailOnboardingSuccessContent) obj);
            default:
                return HailOnboardingSuccessFragment.handleCallback(hailOnboardingSuccessFragment, (OnBackPressedCallback) obj);
        }
    }
}
