/*
 * Carries a policy id and an asset id to the destination reached through
 * nav_action_claim_lodgement_debugger. The constructor rejects null for either id, and
 * getArguments puts both into a new Bundle under "policyId" and "assetId". Equality and hashing
 * use the same two values.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionClaimLodgementDebugger implements NavDirections {
    /**
     * Held per instance but set from the same resource id every time, so getActionId returns one
     * value and equals and hashCode can ignore it.
     */
    public final int actionId = R.id.nav_action_claim_lodgement_debugger;
    public final String assetId;

    public final String policyId;

    public NavActionClaimLodgementDebugger(String policyId, String assetId) {
        Intrinsics.checkNotNullParameter(policyId, "policyId");
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.policyId = policyId;
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionClaimLodgementDebugger)) {
            return false;
        }
        NavActionClaimLodgementDebugger navActionClaimLodgementDebugger = (NavActionClaimLodgementDebugger) other;
        return Intrinsics.areEqual(this.policyId, navActionClaimLodgementDebugger.policyId) && Intrinsics.areEqual(this.assetId, navActionClaimLodgementDebugger.assetId);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("policyId", this.policyId);
        result.putString("assetId", this.assetId);
        return result;
    }

    @Override
    public final int hashCode() {
        // Neither field can be null after construction, so both hashCode calls are direct; for
        // policyId "a" and assetId "b" this gives 97 * 31 + 98 = 3105.
        return (this.policyId.hashCode() * 31) + this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return "NavActionClaimLodgementDebugger(policyId=" + this.policyId + ", assetId=" + this.assetId + ")";
    }
}
