/*
 * Exposes two DashboardFragment handlers through the Kotlin Function1 interface. Index 0 forwards
 * an S argument to onStateEvent, and any other index forwards a Boolean to
 * handleShouldShowPushDialog.
 */
package au.com.welberia.customerapp.feature.dashboard;

import a0.S;

import kotlin.jvm.functions.Function1;

// Runs one of the fragment's one-argument callbacks, picked by index.
public final class DashboardFragmentArgInvoker implements Function1 {
    public final int index;
    public final DashboardFragment fragment;

    public DashboardFragmentArgInvoker(DashboardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Case 1 shares the default branch, so index 1 and every unlisted index reach
        // handleShouldShowPushDialog and need a Boolean argument.
        switch (index) {
            case 0:
                return DashboardFragment$onCreateView$1$1.onStateEvent(fragment, (S) arg);
            case 1:
            default:
                return DashboardFragment.handleShouldShowPushDialog(fragment, (Boolean) arg);
        }
    }
}
