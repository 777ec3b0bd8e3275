/*
 * Describes the restricted-access action with a single flag that tells the destination to hide its
 * primary button. The flag drives equals, toString and hashCode (1231 for true, 1237 for false).
 * getArguments writes it into a new Bundle as "hidePrimaryButton".
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionRestrictedAccessFragment implements NavDirections {
    public final boolean hidePrimaryButton;

    public NavActionRestrictedAccessFragment(boolean hidePrimaryButton) {
        this.hidePrimaryButton = hidePrimaryButton;
    }

    @Override
    public final String toString() {
        return "NavActionRestrictedAccessFragment(hidePrimaryButton=" + this.hidePrimaryButton + ')';
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hidePrimaryButton);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionRestrictedAccessFragment)) {
            return false;
        }
        return this.hidePrimaryButton == ((NavActionRestrictedAccessFragment) obj).hidePrimaryButton;
    }

    @Override
    public final int getActionId() {
        // The id is a resource constant, so every instance follows the same action whatever the
        // flag.
        return R.id.nav_action_restricted_access_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidePrimaryButton", this.hidePrimaryButton);
        return bundle;
    }
}
