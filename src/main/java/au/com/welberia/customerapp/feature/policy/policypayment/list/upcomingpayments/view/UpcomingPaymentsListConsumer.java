/*
 * Mirrors the past payments consumer for the upcoming payments screen. A selector chosen at
 * construction routes each invoked value to one static UpcomingPaymentsListFragment handler
 * together with the stored fragment. The handler's result becomes the function's result.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view;

import kotlin.Unit;

import au.com.welberia.customerapp.core.datamodels.action.Action;

import kotlin.jvm.functions.Function1;

public final class UpcomingPaymentsListConsumer implements Function1 {
    public final int selector;
    public final UpcomingPaymentsListFragment fragment;

    public UpcomingPaymentsListConsumer(UpcomingPaymentsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 takes UpcomingPaymentsUiState, 2 an Action; 1, 3 and the default take Unit and map to
        // policy details, notifications and the legacy notifications path.
        switch (this.selector) {
            // These case numbers must match the ones used where instances are created. Changing
            // them silently sends events to a different handler; for example, a UI state arriving
            // at selector 2 would fail the cast to Action.
            case 0:
                return UpcomingPaymentsListFragment.handleUiState(this.fragment, (UpcomingPaymentsUiState) value);
            case 1:
                return UpcomingPaymentsListFragment.openPolicyDetails(this.fragment, (Unit) value);
            case 2:
                return UpcomingPaymentsListFragment.onActionEvent(this.fragment, (Action) value);
            case 3:
                return UpcomingPaymentsListFragment.openNotifications(this.fragment, (Unit) value);
            default:
                return UpcomingPaymentsListFragment.openNotificationsLegacy(this.fragment, (Unit) value);
        }
    }
}
