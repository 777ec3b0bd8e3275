/*
 * Routes a Kotlin one-argument callback to one of five static handlers on EffectiveDateFragment,
 * chosen by a fixed integer. invoke casts the argument to the type the selected handler takes and
 * returns that handler's result.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view;

import kotlin.Unit;

import V2.c_2;

import kotlin.jvm.functions.Function1;

public final class EffectiveDateActionHandler implements Function1 {

    /**
     * 0 handles navigation with an Integer, 1 a screen state, 2 a retry with Unit, and 3 a
     * selected date as a Long. Anything else goes to onEvent.
     */
    public final int caseIndex;

    public final EffectiveDateFragment fragment;

    public EffectiveDateActionHandler(EffectiveDateFragment effectiveDateFragment, int i) {
        this.caseIndex = i;
        this.fragment = effectiveDateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        EffectiveDateFragment effectiveDateFragment = this.fragment;
        switch (i) {
            case 0:
                return EffectiveDateFragment.onNavigationRequested(effectiveDateFragment, (Integer) obj);
            case 1:
                return EffectiveDateFragment.onScreenStateChanged(effectiveDateFragment, (EffectiveDateScreenState) obj);
            case 2:
                return EffectiveDateFragment.onRetryLoading(effectiveDateFragment, (Unit) obj);
            case 3:
                return EffectiveDateFragment.onDateSelected(effectiveDateFragment, (Long) obj);
            default:
                // Every index above 3, and any negative index, reaches this branch, so the
                // argument must then be a c_2 or null.
                return EffectiveDateFragment.onEvent(effectiveDateFragment, (c_2) obj);
        }
    }
}
