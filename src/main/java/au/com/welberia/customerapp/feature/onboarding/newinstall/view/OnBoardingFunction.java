/*
 * Adapts two OnBoardingFragment observers to a Kotlin one-argument function: type 0 delivers an
 * Integer to onIndexChanged, and any other type delivers a Boolean to updateButtonVisibility.
 */
package au.com.welberia.customerapp.feature.onboarding.newinstall.view;

import kotlin.jvm.functions.Function1;

// Forwards a value to one of OnBoardingFragment's observers, chosen by type.
public final class OnBoardingFunction implements Function1 {
    public final int type;
    public final OnBoardingFragment fragment;

    public OnBoardingFunction(OnBoardingFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = type;
        OnBoardingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The argument is cast before the call, so passing a Boolean when type is 0 throws
                // ClassCastException instead of reaching the fragment.
                return OnBoardingFragment.onIndexChanged(fragment, (Integer) obj);
            default:
                return OnBoardingFragment.updateButtonVisibility(fragment, (Boolean) obj);
        }
    }
}
