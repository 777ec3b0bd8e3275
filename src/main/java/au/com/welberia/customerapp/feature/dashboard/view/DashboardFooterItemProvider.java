/*
 * Defers one of two DashboardScreenKt calls until invoke runs. The index chooses the call, and the
 * single stored argument supplies its input.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState;

import kotlin.jvm.functions.Function0;

public final class DashboardFooterItemProvider implements Function0 {
    public final int index;
    public final Object argument;

    public DashboardFooterItemProvider(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Index 0 reads the argument as a DashboardFooterUiState. Index 1 and every other index
        // read it as a Function0, so the argument's type must match the index chosen at
        // construction.
        switch (index) {
            case 0:
                return DashboardScreenKt$footerItems$1.footerState((DashboardFooterUiState) argument);
            case 1:
            default:
                return DashboardScreenKt.invokeNotificationClick((Function0) argument);
        }
    }
}
