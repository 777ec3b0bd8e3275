/*
 * Builds a request for nav_action_open_switch_to_post from a required group id and an optional
 * revision, with no email field at all. Both strings go into the argument Bundle under "groupId"
 * and "revision". Equality and the hash are based on the same two fields.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenSwitchToPostWithoutEmail implements NavDirections {
    public final int actionId = R.id.nav_action_open_switch_to_post;
    public final String groupId;
    public final String revision;

    public NavActionOpenSwitchToPostWithoutEmail(String groupId, String revision) {
        // A null group id fails here, while a null revision is accepted.
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenSwitchToPostWithoutEmail)) {
            return false;
        }
        NavActionOpenSwitchToPostWithoutEmail navActionOpenSwitchToPost = (NavActionOpenSwitchToPostWithoutEmail) other;
        return Intrinsics.areEqual(this.groupId, navActionOpenSwitchToPost.groupId) && Intrinsics.areEqual(this.revision, navActionOpenSwitchToPost.revision);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("groupId", this.groupId);
        result.putString("revision", this.revision);
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.groupId.hashCode() * 31;
        String revision = this.revision;
        // groupId is hashed without a check because the constructor guarantees it; groupId "a" and
        // revision "b" give 97 * 31 + 98 = 3105.
        return hash + (revision == null ? 0 : revision.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name drops "WithoutEmail" from the class name.
        return "NavActionOpenSwitchToPost(groupId=" + this.groupId + ", revision=" + this.revision + ")";
    }
}
