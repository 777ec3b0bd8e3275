/*
 * Packs seven argument-free dashboard callbacks into one Kotlin Function0 class whose only state
 * is the index. Indexes 0 to 4 call the notification, profile, refresh, view-all-claims and
 * view-all-policies handlers on DashboardScreenKt$DashboardScreenPreview$1, while 5 and the
 * default go to DashboardScreenKt.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import kotlin.jvm.functions.Function0;

// Runs one of the dashboard's no-argument callbacks, picked by index.
public final class DashboardPreviewProvider implements Function0 {
    public final int index;

    public DashboardPreviewProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 5, including a negative value, ends in quickItemsComplete.
        switch (index) {
            case 0:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreNotificationClick();
            case 1:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreProfileClick();
            case 2:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreRefresh();
            case 3:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreViewAllClaims();
            case 4:
                return DashboardScreenKt$DashboardScreenPreview$1.ignoreViewAllPolicies();
            case 5:
                return DashboardScreenKt.emptyQuickActionComponentItem();
            default:
                return DashboardScreenKt.quickItemsComplete();
        }
    }
}
