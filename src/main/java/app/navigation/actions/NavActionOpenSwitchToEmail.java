/*
 * Collects an existing email address, a group identifier and a revision as the arguments of the
 * switch-to-email action. The action id is held in the actionId field and returned by getActionId.
 * getArguments writes the three strings into a new Bundle under their field names, and equals
 * compares all three with Objects.equals in constructor order.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenSwitchToEmail implements NavDirections {
    public final String existingEmail;
    public final String groupId;
    public final String revision;
    public final int actionId = R.id.nav_action_open_switch_to_email;

    /**
     * The arguments are stored exactly as given, with no checks or defaults.
     */
    public NavActionOpenSwitchToEmail(String existingEmail, String groupId, String revision) {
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
        // Only groupId is dereferenced directly, so it must be non-null, while a null
        // existingEmail or revision adds 0. Example: existingEmail null, groupId "g" (103) and
        // revision null give (0*31+103)*31+0 = 3193.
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
        if (!(obj instanceof NavActionOpenSwitchToEmail)) {
            return false;
        }
        NavActionOpenSwitchToEmail navActionOpenSwitchToEmail = (NavActionOpenSwitchToEmail) obj;
        if (!Objects.equals(this.existingEmail, navActionOpenSwitchToEmail.existingEmail)) {
            return false;
        }
        if (!Objects.equals(this.groupId, navActionOpenSwitchToEmail.groupId)) {
            return false;
        }
        return Objects.equals(this.revision, navActionOpenSwitchToEmail.revision);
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
