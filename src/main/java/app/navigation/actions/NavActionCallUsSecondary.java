/*
 * Builds the navigation request for action id nav_action_call_us with a single boolean argument,
 * stored in the argument Bundle under "showBackButton".
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nz.co.state.R;

public final class NavActionCallUsSecondary implements NavDirections {
    public final boolean showBackButton;

    public NavActionCallUsSecondary(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionCallUsSecondary)) {
            return false;
        }
        // Only the flag is compared, because the action id is a constant and cannot differ between
        // instances.
        return this.showBackButton == ((NavActionCallUsSecondary) other).showBackButton;
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_call_us;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("showBackButton", this.showBackButton);
        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showBackButton);
    }

    @Override
    public final String toString() {
        // The printed name is NavActionCallUs, not this class's own name, so a log line reads the
        // same as one from NavActionCallUs2.
        return "NavActionCallUs(showBackButton=" + this.showBackButton + ")";
    }
}
