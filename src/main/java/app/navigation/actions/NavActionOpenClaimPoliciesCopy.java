/*
 * Builds a request for action nav_action_open_claim_policies from an origin and a policy id, and
 * either may be null. getArguments copies them into a fresh Bundle under "origin" and "policyId",
 * and equals and hashCode are derived from the same pair.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimPoliciesCopy implements NavDirections {
    public final String origin;
    public final String policyId;

    public NavActionOpenClaimPoliciesCopy(String origin, String policyId) {
        this.origin = origin;
        this.policyId = policyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenClaimPoliciesCopy)) {
            return false;
        }
        NavActionOpenClaimPoliciesCopy navActionOpenClaimPoliciesCopy = (NavActionOpenClaimPoliciesCopy) other;
        return Intrinsics.areEqual(this.origin, navActionOpenClaimPoliciesCopy.origin) && Intrinsics.areEqual(this.policyId, navActionOpenClaimPoliciesCopy.policyId);
    }

    @Override
    public final int getActionId() {
        // Uses the same action id as NavActionOpenClaimPolicies, but instances of the two classes
        // never compare equal, since equals requires this exact class.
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
        // With both fields null the hash is 0 * 31 + 0 = 0, the same as for any other instance
        // with both fields null.
        int hash = (origin == null ? 0 : origin.hashCode()) * 31;
        String policyId = this.policyId;
        return hash + (policyId != null ? policyId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimPolicies(origin=" + this.origin + ", policyId=" + this.policyId + ")";
    }
}
