/*
 * Wraps an optional AddDriver value as the single argument of nav_action_open_add_driver.
 * getArguments decides at run time whether AddDriver is Parcelable or Serializable and stores it
 * under "add_driver_template" in the matching way. Equality, hashing and printing all go through
 * the one field, and null is allowed.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenAddDriver implements NavDirections {
    public final AddDriver addDriverTemplate;

    public NavActionOpenAddDriver(AddDriver addDriver) {
        this.addDriverTemplate = addDriver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavActionOpenAddDriver) && Intrinsics.areEqual(this.addDriverTemplate, ((NavActionOpenAddDriver) other).addDriverTemplate);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_add_driver;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not the instance, so the same branch is taken on every call
        // whatever the template holds.
        if (Parcelable.class.isAssignableFrom(AddDriver.class)) {
            bundle.putParcelable("add_driver_template", this.addDriverTemplate);
        } else {
            if (!Serializable.class.isAssignableFrom(AddDriver.class)) {
                // Reached only when AddDriver is neither Parcelable nor Serializable, and no
                // Bundle is returned then.
                throw new UnsupportedOperationException(AddDriver.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("add_driver_template", (Serializable) (Object) this.addDriverTemplate);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        AddDriver addDriver = this.addDriverTemplate;
        // A null template hashes to 0, which matches equals, where two null templates compare
        // equal.
        if (addDriver == null) {
            return 0;
        }
        return addDriver.hashCode();
    }

    @Override
    public final String toString() {
        return "NavActionOpenAddDriver(addDriverTemplate=" + this.addDriverTemplate + ")";
    }
}
