/*
 * Describes navigation to the confirmation destination, with the chosen delivery method as its
 * only argument. getActionId returns a fixed resource id, and getArguments writes the method under
 * "deliveryMethod" in a new Bundle. equals, hashCode and toString look only at that string.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenCocConfirmationFragment implements NavDirections {
    public final String deliveryMethod;

    public NavActionOpenCocConfirmationFragment(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public final String toString() {
        return "NavActionOpenCocConfirmationFragment(deliveryMethod=" + this.deliveryMethod + ')';
    }

    @Override
    public final int hashCode() {
        String str = this.deliveryMethod;
        // Null maps to 0, so two actions without a delivery method hash alike and also compare
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenCocConfirmationFragment)) {
            return false;
        }
        return Objects.equals(this.deliveryMethod, ((NavActionOpenCocConfirmationFragment) obj).deliveryMethod);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_coc_confirmation_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deliveryMethod", this.deliveryMethod);
        return bundle;
    }
}
