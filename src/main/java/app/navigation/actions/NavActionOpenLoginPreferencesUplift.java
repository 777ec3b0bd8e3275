/*
 * Represents the login-preferences action with one flag that says whether navigation starts from
 * settings. The flag is the only state. It decides equality, gives a hash of 1231 when true or
 * 1237 when false, and is written into a new Bundle as "fromSettings" on each getArguments call.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenLoginPreferencesUplift implements NavDirections {
    public final boolean fromSettings;

    public NavActionOpenLoginPreferencesUplift(boolean fromSettings) {
        this.fromSettings = fromSettings;
    }

    @Override
    public final String toString() {
        return "NavActionOpenLoginPreferencesUplift(fromSettings=" + this.fromSettings + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromSettings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenLoginPreferencesUplift)) {
            return false;
        }
        return this.fromSettings == ((NavActionOpenLoginPreferencesUplift) obj).fromSettings;
    }

    @Override
    public final int getActionId() {
        // The action id is a fixed resource constant, so every instance follows the same action
        // and only the argument differs.
        return R.id.nav_action_open_login_preferences_uplift;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromSettings", this.fromSettings);
        return bundle;
    }
}
