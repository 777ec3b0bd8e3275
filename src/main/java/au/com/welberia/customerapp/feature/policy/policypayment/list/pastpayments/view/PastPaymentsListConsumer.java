/*
 * Bridges one-argument events from the past payments screen into static PastPaymentsListFragment
 * handlers. The selector fixed at construction chooses the handler, and the stored fragment is
 * passed first. The handler's return value goes back unchanged to whoever invoked the function.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

public final class PastPaymentsListConsumer implements Function1 {
    public final int selector;
    public final PastPaymentsListFragment fragment;

    public PastPaymentsListConsumer(PastPaymentsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 takes PastPaymentsUiState, 2 an Action; 1, 3 and the default all take Unit and differ
        // only in the fragment method called.
        switch (this.selector) {
            case 0:
                // Callers must pass a value of the type their selector casts to. For selector 1, 3
                // or any other value, the argument is cast to Unit, so anything but Unit throws
                // ClassCastException.
                return PastPaymentsListFragment.handleUiState(this.fragment, (PastPaymentsUiState) value);
            case 1:
                return PastPaymentsListFragment.openPolicyDetails(this.fragment, (Unit) value);
            case 2:
                return PastPaymentsListFragment.onActionEvent(this.fragment, (Action) value);
            case 3:
                return PastPaymentsListFragment.openNotifications(this.fragment, (Unit) value);
            default:
                return PastPaymentsListFragment.openNotificationsLegacy(this.fragment, (Unit) value);
        }
    }
}
