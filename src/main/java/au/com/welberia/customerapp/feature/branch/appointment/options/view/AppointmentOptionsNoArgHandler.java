/*
 * Turns three static methods of AppointmentOptionsFragment into one no-argument callback chosen at
 * construction. Selector 0 calls onHideOptionValues, 1 calls navigateBack2, and any other selector
 * calls retryRefresh, each with the captured fragment and returning that method's result.
 */
package au.com.welberia.customerapp.feature.branch.appointment.options.view;

import kotlin.jvm.functions.Function0;

// No-argument callback of AppointmentOptionsFragment; the selector picks which handler runs.
public final class AppointmentOptionsNoArgHandler implements Function0 {
    public final int selector;
    public final AppointmentOptionsFragment fragment;

    public AppointmentOptionsNoArgHandler(AppointmentOptionsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return AppointmentOptionsFragment.onHideOptionValues(fragment);
            }
            case 1: {
                return AppointmentOptionsFragment.navigateBack2(fragment);
            }
        }
        return AppointmentOptionsFragment.retryRefresh(fragment);
    }
}
