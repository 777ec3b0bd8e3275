/*
 * Navigation directions to the amendments-submitted screen, carrying one AmendmentsSuccess value
 * that may be null. getArguments picks at run time how the value goes into the Bundle, and equals
 * and hashCode compare that single value.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import nz.co.state.R;

public final class NavActionOpenEditAmendmentsSubmitted implements NavDirections {

    public final AmendmentsSuccess amendmentsSuccess;

    /**
     * Null is accepted; equals uses a null-aware comparison and hashCode maps null to 0.
     */
    public NavActionOpenEditAmendmentsSubmitted(AmendmentsSuccess amendmentsSuccess) {
        this.amendmentsSuccess = amendmentsSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenEditAmendmentsSubmitted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amendmentsSuccess, ((NavActionOpenEditAmendmentsSubmitted) obj).amendmentsSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        // The action id is read from the resource constant on each call rather than stored in a
        // field.
        return R.id.nav_action_open_edit_amendments_submitted;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check runs against the declared class on every call. Parcelable is preferred
        // and Serializable is the fallback; any other type throws UnsupportedOperationException
        // before a bundle is returned.
        if (Parcelable.class.isAssignableFrom(AmendmentsSuccess.class)) {
            bundle.putParcelable("amendmentsSuccess", this.amendmentsSuccess);
        } else if (Serializable.class.isAssignableFrom(AmendmentsSuccess.class)) {
            // The cast through Object lets this compile whatever AmendmentsSuccess's static type
            // is; it runs only when the class is Serializable.
            bundle.putSerializable("amendmentsSuccess", (Serializable) (Object) this.amendmentsSuccess);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(AmendmentsSuccess.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        AmendmentsSuccess amendmentsSuccess = this.amendmentsSuccess;
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        if (amendmentsSuccess == null) {
            return 0;
        }
        return amendmentsSuccess.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavActionOpenEditAmendmentsSubmitted(amendmentsSuccess=");
        sb.append(this.amendmentsSuccess);
        sb.append(")");
        return sb.toString();
    }
}
