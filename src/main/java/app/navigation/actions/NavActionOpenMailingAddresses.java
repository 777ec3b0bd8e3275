/*
 * Wraps a required group id as the only argument of nav_action_open_mailing_addresses, stored
 * under "groupId".
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenMailingAddresses implements NavDirections {
    public final int actionId = R.id.nav_action_open_mailing_addresses;
    public final String groupId;

    public NavActionOpenMailingAddresses(String groupId) {
        // Rejecting null here means equals, hashCode and the Bundle always see a non-null group
        // id.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal group ids make equal instances, and the action id is not compared because it never
        // varies.
        return (other instanceof NavActionOpenMailingAddresses) && Intrinsics.areEqual(this.groupId, ((NavActionOpenMailingAddresses) other).groupId);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("groupId", this.groupId);
        return result;
    }

    @Override
    public final int hashCode() {
        // Returns the group id's own hash, for example 97 for "a"; the constant action id adds
        // nothing.
        return this.groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "NavActionOpenMailingAddresses(groupId=" + this.groupId + ")";
    }
}
