/*
 * Adapts three AppointmentDetailsFragment callbacks into one Kotlin Function1: calendar addition,
 * cancellation requests and method updates. It returns the chosen handler's result.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment;

import kotlin.jvm.functions.Function1;

// The id picks which fragment handler receives the value.
public final class AppointmentDetailsFunction implements Function1 {
    public final int id;
    public final AppointmentDetailsFragment fragment;

    public AppointmentDetailsFunction(AppointmentDetailsFragment appointmentDetailsFragment, int id) {
        this.id = id;
        this.fragment = appointmentDetailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        // Only id 0 expects an Appointment. Ids 1 and above, and negative ids, all expect a
        // Boolean.
        if (id == 0) {
            return AppointmentDetailsFragment.onAddedToCalendar2(this.fragment, (Appointment) value);
        }
        if (id == 1) {
            return AppointmentDetailsFragment.onCancellationRequested(this.fragment, (Boolean) value);
        }
        return AppointmentDetailsFragment.onMethodUpdated(this.fragment, (Boolean) value);
    }
}
