/*
 * androidx.lifecycle Observer that routes each emitted value to one of three fragment handlers.
 * Selector 0 sends a screen state to ClaimRepairerChooseTransportFragment, 1 sends a confirmation
 * state to ClaimRepairerConfirmationFragment, and any other value sends an ActionEvent to
 * ClaimRepairerFragment.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view;

import androidx.lifecycle.Observer;

import au.com.welberia.customerapp.ui.AppFragment;

/** Forwards observed values to the handler chosen by {@code selector}. */
public final class ClaimRepairerObserver implements Observer {
    public final int selector;
    public final AppFragment target;

    public ClaimRepairerObserver(AppFragment appFragment, int value) {
        this.selector = value;
        this.target = appFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The target and the emitted value are both cast on every change. A value of another type,
        // or a mismatched fragment, therefore fails with ClassCastException when the value is
        // emitted.
        switch (this.selector) {
            case 0:
                ClaimRepairerChooseTransportFragment.onScreenState((ClaimRepairerChooseTransportFragment) this.target, (ClaimRepairerChooseTransportScreenState) obj);
                return;
            case 1:
                ClaimRepairerConfirmationFragment.onConfirmationState((ClaimRepairerConfirmationFragment) this.target, (ClaimRepairerConfirmationState) obj);
                return;
            default:
                ClaimRepairerFragment.onActionEvent((ClaimRepairerFragment) this.target, (ActionEvent) obj);
                return;
        }
    }
}
