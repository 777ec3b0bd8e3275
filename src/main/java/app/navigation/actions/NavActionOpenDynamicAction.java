/*
 * Navigation directions for the dynamic-action route. They carry a required policy id and origin
 * and give the navigation host the action id plus a Bundle holding both strings. equals and
 * hashCode compare by value, so two instances with the same strings are interchangeable.
 */
package app.navigation.actions;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import nz.co.state.R;

public final class NavActionOpenDynamicAction implements NavDirections {

    public final String policyId;

    public final String origin;

    public final int actionId;

    /**
     * Null arguments are rejected here, which lets hashCode call hashCode on both fields without
     * null checks.
     */
    public NavActionOpenDynamicAction(String policyId, String origin) {
        Intrinsics.checkNotNullParameter(policyId, "policyId");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.policyId = policyId;
        this.origin = origin;
        this.actionId = R.id.nav_action_open_dynamic_action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenDynamicAction)) {
            return false;
        }
        NavActionOpenDynamicAction other = (NavActionOpenDynamicAction) obj;
        if (!Intrinsics.areEqual(this.policyId, other.policyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it never reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("policyId", this.policyId);
        bundle.putString("origin", this.origin);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // policyId's hash times 31 plus origin's hash, so swapping the two strings usually changes
        // the result while equal pairs always hash alike.
        return this.origin.hashCode() + (this.policyId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavActionOpenDynamicAction(policyId=");
        sb.append(this.policyId);
        sb.append(", origin=");
        return sb.append(this.origin).append(")").toString();
    }
}
