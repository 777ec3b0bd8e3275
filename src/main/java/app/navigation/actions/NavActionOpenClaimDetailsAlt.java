/*
 * Sends an optional claim id and title through action nav_action_open_claim_details, writing both
 * to the argument Bundle under "claimId" and "title". Equality compares both fields with null-safe
 * checks, and the hash combines them with the factor 31.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimDetailsAlt implements NavDirections {
    public final String claimId;
    public final String title;

    public NavActionOpenClaimDetailsAlt(String claimId, String title) {
        this.claimId = claimId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenClaimDetailsAlt)) {
            return false;
        }
        NavActionOpenClaimDetailsAlt navActionOpenClaimDetailsAlt = (NavActionOpenClaimDetailsAlt) other;
        return Intrinsics.areEqual(this.claimId, navActionOpenClaimDetailsAlt.claimId) && Intrinsics.areEqual(this.title, navActionOpenClaimDetailsAlt.title);
    }

    @Override
    public final int getActionId() {
        // Shares its action id with NavActionOpenClaimDetails and NavActionOpenClaimDetailsCopy,
        // so all three trigger the same action. Their instances never equal one another, since
        // equals checks for this final class.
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
        int hash = (claimId == null ? 0 : claimId.hashCode()) * 31;
        String title = this.title;
        // With claimId null and title "b", the result is 0 * 31 + 98 = 98.
        return hash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimDetails(claimId=" + this.claimId + ", title=" + this.title + ")";
    }
}
