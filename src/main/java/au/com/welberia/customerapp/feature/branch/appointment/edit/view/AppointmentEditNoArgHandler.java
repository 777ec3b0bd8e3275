/*
 * Gives AppointmentEditFragment a no-argument callback that forwards to one of its static methods.
 * Selector 0 calls goBackAfterError, and any other selector, negatives included, calls
 * retrySubmitAppointment; that method's return value is handed back unchanged.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view;

import kotlin.jvm.functions.Function0;

// No-argument callback of AppointmentEditFragment; the selector picks which handler runs.
public final class AppointmentEditNoArgHandler implements Function0 {
    public final int selector;
    public final AppointmentEditFragment fragment;

    public AppointmentEditNoArgHandler(AppointmentEditFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return AppointmentEditFragment.goBackAfterError(fragment);
            }
        }
        return AppointmentEditFragment.retrySubmitAppointment(fragment);
    }
}
