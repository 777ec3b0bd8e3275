/*
 * Carries the arguments for the booking-confirmed action: an appointment identifier and whether
 * the booking is new. The navigation controller asks getActionId for the action to follow and
 * getArguments for a fresh Bundle to hand to the destination. equals, hashCode and toString give
 * value semantics over both fields.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionAppointmentBookingConfirmed implements NavDirections {
    public final String appointmentId;
    public final int actionId = R.id.nav_action_appointment_booking_confirmed;
    public final boolean isNewBooking;

    public NavActionAppointmentBookingConfirmed(String appointmentId, boolean isNewBooking) {
        this.appointmentId = appointmentId;
        this.isNewBooking = isNewBooking;
    }

    @Override
    public final String toString() {
        return "NavActionAppointmentBookingConfirmed(appointmentId=" + this.appointmentId + ", isNewBooking=" + this.isNewBooking + ')';
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual multiplier of 31, and appointmentId is dereferenced,
        // so it must be non-null here. Example: id "a" (hash 97) with true (1231) gives 97*31+1231
        // = 4238.
        int hashCode = this.appointmentId.hashCode() * 31;
        return hashCode + Boolean.hashCode(this.isNewBooking);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionAppointmentBookingConfirmed)) {
            return false;
        }
        NavActionAppointmentBookingConfirmed navActionAppointmentBookingConfirmed = (NavActionAppointmentBookingConfirmed) obj;
        if (!Objects.equals(this.appointmentId, navActionAppointmentBookingConfirmed.appointmentId)) {
            return false;
        }
        return this.isNewBooking == navActionAppointmentBookingConfirmed.isNewBooking;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("appointmentId", this.appointmentId);
        bundle.putBoolean("isNewBooking", this.isNewBooking);
        return bundle;
    }
}
