/*
 * Describes the same switch-to-email navigation as NavActionOpenSwitchToEmail, with the same
 * action id, argument keys and hashing, but as its own type. equals tests instanceof against this
 * class only, so it never matches a NavActionOpenSwitchToEmail holding the same three strings.
 * toString prints the same class label for both.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenSwitchToEmailAlt implements NavDirections {
    public final String existingEmail;
    public final String groupId;
    public final String revision;
    public final int actionId = R.id.nav_action_open_switch_to_email;

    public NavActionOpenSwitchToEmailAlt(String existingEmail, String groupId, String revision) {
        this.existingEmail = existingEmail;
        this.groupId = groupId;
        this.revision = revision;
    }

    @Override
    public final String toString() {
        return "NavActionOpenSwitchToEmail(existingEmail=" + this.existingEmail + ", groupId=" + this.groupId + ", revision=" + this.revision + ')';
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
        // The running total is multiplied by 31 before each field is added. A null email or
        // revision adds 0, and groupId must be non-null. Example: "e" (101), "g" (103) and "r"
        // (114) give (101*31+103)*31+114 = 3234*31+114 = 100368.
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
        if (!(obj instanceof NavActionOpenSwitchToEmailAlt)) {
            return false;
        }
        NavActionOpenSwitchToEmailAlt navActionOpenSwitchToEmailAlt = (NavActionOpenSwitchToEmailAlt) obj;
        if (!Objects.equals(this.existingEmail, navActionOpenSwitchToEmailAlt.existingEmail)) {
            return false;
        }
        if (!Objects.equals(this.groupId, navActionOpenSwitchToEmailAlt.groupId)) {
            return false;
        }
        return Objects.equals(this.revision, navActionOpenSwitchToEmailAlt.revision);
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
