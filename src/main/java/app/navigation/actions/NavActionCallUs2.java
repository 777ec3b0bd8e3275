/*
 * Describes a navigation step to the action id nav_action_call_us carrying one boolean, which is
 * packed into a Bundle under "showBackButton" for the destination.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import nz.co.state.R;

public final class NavActionCallUs2 implements NavDirections {
    public final boolean showBackButton;

    public NavActionCallUs2(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionCallUs2)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, so any two with the same flag
        // are interchangeable.
        return this.showBackButton == ((NavActionCallUs2) other).showBackButton;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances share a
        // hash.
        return Boolean.hashCode(this.showBackButton);
    }

    @Override
    public final String toString() {
        return "NavActionCallUs(showBackButton=" + this.showBackButton + ")";
    }
}
