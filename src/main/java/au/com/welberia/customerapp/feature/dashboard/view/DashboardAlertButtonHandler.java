/*
 * Adapts ignoreAlertAction to the Kotlin Function2 interface, casting the first argument to
 * UiAlert and the second to UiAlert.Button. The class has no fields, so every instance behaves the
 * same.
 */
package au.com.welberia.customerapp.feature.dashboard.view;

import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert;

import kotlin.jvm.functions.Function2;

public final class DashboardAlertButtonHandler implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return DashboardScreenKt$DashboardScreenPreview$1.ignoreAlertAction((UiAlert) first, (UiAlert.Button) second);
    }
}
