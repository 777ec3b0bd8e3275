/*
 * Feeds values from an androidx Observer into one of two EffectiveDateFragment handlers, chosen by
 * a fixed integer. The first handler updates the future-date text and the second the visibility of
 * the continue control.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view;

import androidx.lifecycle.Observer;

public final class EffectiveDateObserver implements Observer {

    /**
     * 0 expects String values. Any other value expects Boolean values for
     * onContinueVisibilityChanged.
     */
    public final int caseIndex;

    public final EffectiveDateFragment fragment;

    public EffectiveDateObserver(EffectiveDateFragment effectiveDateFragment, int i) {
        this.caseIndex = i;
        this.fragment = effectiveDateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        EffectiveDateFragment effectiveDateFragment = this.fragment;
        switch (i) {
            case 0:
                EffectiveDateFragment.onFutureDateTextChanged(effectiveDateFragment, (String) obj);
                return;
            default:
                EffectiveDateFragment.onContinueVisibilityChanged(effectiveDateFragment, (Boolean) obj);
                return;
        }
    }
}
