/*
 * Wraps AppointmentDetailsFragment's error navigate-back and retry handlers as a no-argument
 * Kotlin Function0 bound to one fragment.
 */
package au.com.welberia.customerapp.feature.branch.appointment.details.view;

// The id picks which error action runs.
public final class AppointmentDetailsSupplier implements kotlin.jvm.functions.Function0 {

    public final int id;

    public final au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment fragment;

    public AppointmentDetailsSupplier(au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsFragment fragment, int id) {
        this.id = id;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            return AppointmentDetailsFragment.onErrorNavigateBack(this.fragment);
        } else {
            return AppointmentDetailsFragment.onErrorRetry(this.fragment);
        }
    }
}
