/*
 * Builds a request for nav_action_open_switch_to_email from an optional existing email, a required
 * group id and an optional revision. The three strings are written to the argument Bundle under
 * keys named after the fields. equals and hashCode read them in the order existingEmail, groupId,
 * revision. Only groupId is checked for null, in the constructor.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenSwitchToEmail2 implements NavDirections {
    /**
     * The same resource id is used for every instance, so it plays no part in equality.
     */
    public final int actionId = R.id.nav_action_open_switch_to_email;
    public final String existingEmail;
    public final String groupId;
    public final String revision;

    public NavActionOpenSwitchToEmail2(String existingEmail, String groupId, String revision) {
        // existingEmail and revision are not checked and may be null.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.existingEmail = existingEmail;
        this.groupId = groupId;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenSwitchToEmail2)) {
            return false;
        }
        NavActionOpenSwitchToEmail2 navActionOpenSwitchToEmail = (NavActionOpenSwitchToEmail2) other;
        // Every field is compared null-safely, so a null existingEmail or revision on both sides
        // still matches.
        return Intrinsics.areEqual(this.existingEmail, navActionOpenSwitchToEmail.existingEmail) && Intrinsics.areEqual(this.groupId, navActionOpenSwitchToEmail.groupId) && Intrinsics.areEqual(this.revision, navActionOpenSwitchToEmail.revision);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("existingEmail", this.existingEmail);
        result.putString("groupId", this.groupId);
        result.putString("revision", this.revision);
        return result;
    }

    @Override
    public final int hashCode() {
        String existingEmail = this.existingEmail;
        // A null existingEmail starts the hash at 0 rather than failing.
        int hash = (existingEmail == null ? 0 : existingEmail.hashCode()) * 31;
        // folds the groupId hash into the running hash
        int withGroupId = (hash + this.groupId.hashCode()) * 31;
        String revision = this.revision;
        // For existingEmail null, groupId "a" and revision null, the result is (0 + 97) * 31 + 0 =
        // 3007.
        return withGroupId + (revision != null ? revision.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name omits the "2" suffix.
        return new StringBuilder("NavActionOpenSwitchToEmail(existingEmail=").append(this.existingEmail)
                .append(", groupId=").append(this.groupId).append(", revision=")
                .append(this.revision).append(")").toString();
    }
}
