/*
 * Serves as a click listener for three fragment classes and a LoadingStates object by storing the
 * target as Object and casting it when a click arrives. The selector decides both the cast and the
 * handler, and the clicked View is passed along.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import android.view.View;

import loading.LoadingStates;

/** Forwards view clicks to the handler chosen by {@code selector}. */
public final class ClaimRepairerClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClaimRepairerClickListener(int value, Object obj) {
        this.selector = value;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The target's type is checked only here, at click time. A selector paired with the wrong
        // target type throws ClassCastException on the click, not in the constructor, which takes
        // the selector before the target.
        switch (this.selector) {
            case 0:
                ClaimAddRepairerFragment.onViewClicked((ClaimAddRepairerFragment) this.target, view);
                return;
            case 1:
                ClaimRepairerChooseTransportFragment.onViewClicked((ClaimRepairerChooseTransportFragment) this.target, view);
                return;
            case 2:
                ClaimRepairerFragment.onViewClicked((ClaimRepairerFragment) this.target, view);
                return;
            default:
                ClaimRepairerFragment.onLoadingViewClicked((LoadingStates) this.target, view);
                return;
        }
    }
}
