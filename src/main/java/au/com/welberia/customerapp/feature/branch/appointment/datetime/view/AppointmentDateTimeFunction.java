/*
 * Wraps two AppointmentDateTimeFragment callbacks in a Kotlin Function1 whose result is whatever
 * the chosen handler returns.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view;

import kotlin.jvm.functions.Function1;

// The id picks which fragment handler receives the value.
public final class AppointmentDateTimeFunction implements Function1 {
    public final int id;
    public final AppointmentDateTimeFragment fragment;

    public AppointmentDateTimeFunction(AppointmentDateTimeFragment appointmentDateTimeFragment, int id) {
        this.id = id;
        this.fragment = appointmentDateTimeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        if (id == 0) {
            return AppointmentDateTimeFragment.onCancelBookingStep2(this.fragment, (Boolean) value);
        }
        return AppointmentDateTimeFragment.onErrorReceived(this.fragment, (Integer) value);
    }
}
