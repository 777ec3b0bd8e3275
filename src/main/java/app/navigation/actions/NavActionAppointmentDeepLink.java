/*
 * Wraps a branch identifier, which may be null, as the argument of the appointment deep-link
 * action. The navigation controller reads getActionId and getArguments, and two instances are
 * equal exactly when their branch identifiers are equal or both null.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionAppointmentDeepLink implements NavDirections {
    public final String branchId;

    public NavActionAppointmentDeepLink(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public final String toString() {
        return "NavActionAppointmentDeepLink(branchId=" + this.branchId + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.branchId;
        // A null branch hashes to 0, which matches equals, since Objects.equals treats two null
        // branches as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionAppointmentDeepLink)) {
            return false;
        }
        return Objects.equals(this.branchId, ((NavActionAppointmentDeepLink) obj).branchId);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_appointment_deep_link;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("branchId", this.branchId);
        return bundle;
    }
}
