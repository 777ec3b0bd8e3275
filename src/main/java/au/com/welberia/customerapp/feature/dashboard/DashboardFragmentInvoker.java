/*
 * Exposes three DashboardFragment actions as Kotlin Function0 values. Each instance is bound to
 * one fragment, and its handler is chosen once by the constructor index.
 */
package au.com.welberia.customerapp.feature.dashboard;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's no-argument callbacks, picked by index.
public final class DashboardFragmentInvoker implements Function0 {
    public final int index;
    public final DashboardFragment fragment;

    public DashboardFragmentInvoker(DashboardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 goes to onContentAction and 1 to onNotificationClickedAction. Index 2, together
        // with any other value, goes to onNavigateToNotificationsAction. The handler's return
        // value is passed back unchanged.
        switch (index) {
            case 0:
                return DashboardFragment$onCreateView$1$1.onContentAction(fragment);
            case 1:
                return DashboardFragment.onNotificationClickedAction(fragment);
            case 2:
            default:
                return DashboardFragment.onNavigateToNotificationsAction(fragment);
        }
    }
}
