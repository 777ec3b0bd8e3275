/*
 * Supplies one-argument dashboard callbacks whose only state is an index. Indexes 0 to 5 route to
 * handlers on DashboardScreenKt$DashboardScreenPreview$1, and the rest route to DashboardScreenKt.
 * The argument is cast to Tracking, Action or UiAlert to match the chosen handler. No fragment or
 * view model is captured, so instances differ only by index and can be shared.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import au.com.welberia.customerapp.core.datamodels.action.Action;
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking;
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert;

import kotlin.jvm.functions.Function1;

// Runs one of the dashboard's one-argument callbacks, picked by index.
public final class DashboardActionDispatcher implements Function1 {
    public final int index;

    public DashboardActionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast depends on the index: 0 and 6 need Tracking, 2 needs UiAlert, and 1, 3, 4, 5
        // and every default index need Action. Passing the wrong type throws ClassCastException
        // before any handler runs.
        switch (index) {
            case 0:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreTrackingVisible((Tracking) arg);
            case 1:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreQuickAction((Action) arg);
            case 2:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreAlertVisible((UiAlert) arg);
            case 3:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreClaimAction((Action) arg);
            case 4:
                return DashboardScreenKt$DashboardScreenPreview$1.ignorePolicyAction((Action) arg);
            case 5:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreFooterAction((Action) arg);
            case 6:
                return DashboardScreenKt.ignorePromotionTracking((Tracking) arg);
            default:
                return DashboardScreenKt.ignorePromotionAction((Action) arg);
        }
    }
}
