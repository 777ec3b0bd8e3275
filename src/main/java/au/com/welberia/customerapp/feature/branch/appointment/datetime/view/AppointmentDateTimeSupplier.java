/*
 * Exposes the back and retry actions of the date and time screen's full-screen error as a
 * no-argument Kotlin Function0 bound to one fragment.
 */
package au.com.welberia.customerapp.feature.branch.appointment.datetime.view;

import kotlin.jvm.functions.Function0;

// The id picks which full-screen error action runs.
public final class AppointmentDateTimeSupplier implements Function0 {
    public final int id;
    public final AppointmentDateTimeFragment fragment;

    public AppointmentDateTimeSupplier(AppointmentDateTimeFragment appointmentDateTimeFragment, int id) {
        this.id = id;
        this.fragment = appointmentDateTimeFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            return AppointmentDateTimeFragment.onFullscreenErrorBack(this.fragment);
        }
        return AppointmentDateTimeFragment.onFullscreenErrorRetry(this.fragment);
    }
}
