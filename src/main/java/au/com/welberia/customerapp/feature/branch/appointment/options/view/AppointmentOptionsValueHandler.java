/*
 * Forwards a single value to one of three static methods of AppointmentOptionsFragment, and the
 * expected argument type depends on the selector. With 0, showSelectedOptionValues needs an
 * AppointmentValue; with 1, removeSelectedOption needs a String; and any other selector sends a
 * Boolean to cancelBooking.
 */
package au.com.welberia.customerapp.feature.branch.appointment.options.view;

import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentValue;

import kotlin.jvm.functions.Function1;

// One-argument callback of AppointmentOptionsFragment; the selector picks which handler runs.
public final class AppointmentOptionsValueHandler implements Function1 {
    public final int selector;
    public final AppointmentOptionsFragment fragment;

    public AppointmentOptionsValueHandler(AppointmentOptionsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int selector = this.selector;
        AppointmentOptionsFragment appointmentOptionsFragment = this.fragment;
        // The object is cast only inside the chosen branch, so passing a String with selector 0,
        // for instance, throws ClassCastException there.
        switch (selector) {
            case 0: {
                return AppointmentOptionsFragment.showSelectedOptionValues(appointmentOptionsFragment, (AppointmentValue)object);
            }
            case 1: {
                return AppointmentOptionsFragment.removeSelectedOption(appointmentOptionsFragment, (String)object);
            }
        }
        return AppointmentOptionsFragment.cancelBooking(appointmentOptionsFragment, (Boolean)object);
    }
}
