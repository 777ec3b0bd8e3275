/*
 * Carries an origin and a policy id, both nullable, to the destination of
 * nav_action_open_claim_policies. They are written to the argument Bundle under "origin" and
 * "policyId". Equality and the hash use the same two fields in that order, and null counts as a
 * value of its own.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimPolicies implements NavDirections {
    public final String origin;
    public final String policyId;

    public NavActionOpenClaimPolicies(String origin, String policyId) {
        this.origin = origin;
        this.policyId = policyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenClaimPolicies)) {
            return false;
        }
        NavActionOpenClaimPolicies navActionOpenClaimPolicies = (NavActionOpenClaimPolicies) other;
        // Two nulls in the same field compare equal through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.origin, navActionOpenClaimPolicies.origin) && Intrinsics.areEqual(this.policyId, navActionOpenClaimPolicies.policyId);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_claim_policies;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("origin", this.origin);
        result.putString("policyId", this.policyId);
        return result;
    }

    @Override
    public final int hashCode() {
        String origin = this.origin;
        // Origin "a" and policyId "b" give 97 * 31 + 98 = 3105, while swapping them gives 98 * 31
        // + 97 = 3135, so the order of the fields affects the hash.
        int hash = (origin == null ? 0 : origin.hashCode()) * 31;
        String policyId = this.policyId;
        return hash + (policyId != null ? policyId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimPolicies(origin=" + this.origin + ", policyId=" + this.policyId + ")";
    }
}
