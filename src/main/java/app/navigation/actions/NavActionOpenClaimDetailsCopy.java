/*
 * Builds a navigation request for nav_action_open_claim_details from a claim id and a title, and
 * neither is checked for null. Both go into the argument Bundle under the keys "claimId" and
 * "title", and the same pair decides equals and hashCode.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenClaimDetailsCopy implements NavDirections {
    public final String claimId;
    public final String title;

    public NavActionOpenClaimDetailsCopy(String claimId, String title) {
        this.claimId = claimId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenClaimDetailsCopy)) {
            return false;
        }
        NavActionOpenClaimDetailsCopy navActionOpenClaimDetailsCopy = (NavActionOpenClaimDetailsCopy) other;
        // Only instances of this exact class can match, because the class is final and the test is
        // instanceof.
        return Intrinsics.areEqual(this.claimId, navActionOpenClaimDetailsCopy.claimId) && Intrinsics.areEqual(this.title, navActionOpenClaimDetailsCopy.title);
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
        int hash = (claimId == null ? 0 : claimId.hashCode()) * 31;
        String title = this.title;
        return hash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is NavActionOpenClaimDetails, so a log line reads the same as one from
        // the other classes that print that text.
        return "NavActionOpenClaimDetails(claimId=" + this.claimId + ", title=" + this.title + ")";
    }
}
