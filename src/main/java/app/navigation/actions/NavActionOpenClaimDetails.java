/*
 * Carries a claim id and a title to the destination of nav_action_open_claim_details, and either
 * one may be null. The two strings go into the argument Bundle under "claimId" and "title". equals
 * and hashCode treat null as an ordinary value.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimDetails implements NavDirections {
    public final String claimId;
    public final String title;

    public NavActionOpenClaimDetails(String claimId, String title) {
        this.claimId = claimId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenClaimDetails)) {
            return false;
        }
        NavActionOpenClaimDetails navActionOpenClaimDetails = (NavActionOpenClaimDetails) other;
        // Intrinsics.areEqual is null-safe, so two instances whose claimId is null on both sides
        // still count as equal.
        return Intrinsics.areEqual(this.claimId, navActionOpenClaimDetails.claimId) && Intrinsics.areEqual(this.title, navActionOpenClaimDetails.title);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_claim_details;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("claimId", this.claimId);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public final int hashCode() {
        String claimId = this.claimId;
        // A null field adds 0, so claimId "a" with a null title gives 97 * 31 + 0 = 3007.
        int hash = (claimId == null ? 0 : claimId.hashCode()) * 31;
        String title = this.title;
        return hash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimDetails(claimId=" + this.claimId + ", title=" + this.title + ")";
    }
}
