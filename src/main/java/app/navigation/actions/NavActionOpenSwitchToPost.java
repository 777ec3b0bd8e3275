/*
 * Carries the same three strings as the switch-to-email actions, an existing email, a group
 * identifier and a revision, but targets the switch-to-post action id. Construction, toString,
 * equality and getArguments all follow the order existingEmail, groupId, revision, and the Bundle
 * keys are the field names.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenSwitchToPost implements NavDirections {
    public final String existingEmail;
    public final String groupId;
    public final String revision;
    public final int actionId = R.id.nav_action_open_switch_to_post;

    public NavActionOpenSwitchToPost(String existingEmail, String groupId, String revision) {
        this.existingEmail = existingEmail;
        this.groupId = groupId;
        this.revision = revision;
    }

    @Override
    public final String toString() {
        return "NavActionOpenSwitchToPost(existingEmail=" + this.existingEmail + ", groupId=" + this.groupId + ", revision=" + this.revision + ')';
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.existingEmail;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Combines the fields with multiplier 31 in field order. groupId must be non-null, and the
        // other two count as 0 when null. Example: "e" (101), "g" (103) and a null revision give
        // (101*31+103)*31+0 = 100254, and int overflow on long strings just wraps.
        int hashCode = ((i * 31) + this.groupId.hashCode()) * 31;
        String str2 = this.revision;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenSwitchToPost)) {
            return false;
        }
        NavActionOpenSwitchToPost navActionOpenSwitchToPost = (NavActionOpenSwitchToPost) obj;
        if (!Objects.equals(this.existingEmail, navActionOpenSwitchToPost.existingEmail)) {
            return false;
        }
        if (!Objects.equals(this.groupId, navActionOpenSwitchToPost.groupId)) {
            return false;
        }
        return Objects.equals(this.revision, navActionOpenSwitchToPost.revision);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("existingEmail", this.existingEmail);
        bundle.putString("groupId", this.groupId);
        bundle.putString("revision", this.revision);
        return bundle;
    }
}
