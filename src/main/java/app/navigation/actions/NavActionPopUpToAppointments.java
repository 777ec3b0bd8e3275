/*
 * Holds an optional branch identifier for the pop-up-to-appointments action. Like the other branch
 * actions, it returns a fixed resource id and writes "branchId" into a new Bundle. Two instances
 * are equal when their branch identifiers match or are both null.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionPopUpToAppointments implements NavDirections {
    public final String branchId;

    public NavActionPopUpToAppointments(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public final String toString() {
        return "NavActionPopUpToAppointments(branchId=" + this.branchId + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.branchId;
        // Returns 0 for a missing branch, so instances that are equal under Objects.equals also
        // share a hash.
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
        if (!(obj instanceof NavActionPopUpToAppointments)) {
            return false;
        }
        return Objects.equals(this.branchId, ((NavActionPopUpToAppointments) obj).branchId);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_pop_up_to_appointments;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("branchId", this.branchId);
        return bundle;
    }
}
