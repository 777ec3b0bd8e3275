/*
 * Routes a single Boolean callback to one of two static methods on AppointmentEditFragment. The
 * selector is fixed at construction: 0 reaches onAppointmentMethodChanged, and every other value
 * falls through to onCancelBookingStep3.
 */
package au.com.welberia.customerapp.feature.branch.appointment.edit.view;

import kotlin.jvm.functions.Function1;

// Boolean callback of AppointmentEditFragment; the selector picks which handler runs.
public final class AppointmentEditBooleanHandler implements Function1 {
    public final int selector;
    public final AppointmentEditFragment fragment;

    public AppointmentEditBooleanHandler(AppointmentEditFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int selector = this.selector;
        AppointmentEditFragment appointmentEditFragment = this.fragment;
        // A non-Boolean argument throws ClassCastException here, before any branch runs, while
        // null passes through to the chosen handler.
        Boolean value = (Boolean)object;
        switch (selector) {
            case 0: {
                return AppointmentEditFragment.onAppointmentMethodChanged(appointmentEditFragment, value);
            }
        }
        return AppointmentEditFragment.onCancelBookingStep3(appointmentEditFragment, value);
    }
}
