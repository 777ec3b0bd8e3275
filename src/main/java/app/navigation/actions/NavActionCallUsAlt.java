/*
 * Builds the same navigation request as NavActionCallUs, reusing R.id.nav_action_call_us and the
 * "showBackButton" argument, but as a separate type. Because equals checks its own class, an
 * instance never equals a NavActionCallUs with the same flag. Its toString prints the same text
 * and its hashCode gives the same number.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionCallUsAlt implements NavDirections {
    public final boolean showBackButton;

    public NavActionCallUsAlt(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final String toString() {
        return "NavActionCallUs(showBackButton=" + this.showBackButton + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showBackButton);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionCallUsAlt)) {
            return false;
        }
        return this.showBackButton == ((NavActionCallUsAlt) obj).showBackButton;
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_call_us;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBackButton", this.showBackButton);
        return bundle;
    }
}
