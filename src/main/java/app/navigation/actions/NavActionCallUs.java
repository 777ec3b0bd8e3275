/*
 * Describes the call-us action together with one flag that tells the destination whether to show a
 * back button. Equality and hashing depend on that flag alone, and getArguments puts it in a new
 * Bundle under the key "showBackButton".
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionCallUs implements NavDirections {
    public final boolean showBackButton;

    public NavActionCallUs(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final String toString() {
        return "NavActionCallUs(showBackButton=" + this.showBackButton + ')';
    }

    @Override
    public final int hashCode() {
        // Only two hashes are possible: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showBackButton);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionCallUs)) {
            return false;
        }
        return this.showBackButton == ((NavActionCallUs) obj).showBackButton;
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
