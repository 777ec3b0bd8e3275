/*
 * Wraps a required claim id as the sole argument of nav_action_open_claim_repairer, stored under
 * "claimId" in the argument Bundle.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimRepairer2 implements NavDirections {
    public final String claimId;
    public final int actionId = R.id.nav_action_open_claim_repairer;

    public NavActionOpenClaimRepairer2(String claimId) {
        // A null claim id fails here, which is why hashCode can call claimId.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(claimId, "claimId");
        this.claimId = claimId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on claimId alone, because the action id field holds the same value in
        // every instance.
        return (other instanceof NavActionOpenClaimRepairer2) && Intrinsics.areEqual(this.claimId, ((NavActionOpenClaimRepairer2) other).claimId);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("claimId", this.claimId);
        return result;
    }

    @Override
    public final int hashCode() {
        // For claimId "a" this returns 97.
        return this.claimId.hashCode();
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimRepairer(claimId=" + this.claimId + ")";
    }
}
