/*
 * Carries a claim identifier for the open-repairer action. It returns the id stored in its
 * actionId field and a new Bundle holding "claimId", and equality compares the identifier alone.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenClaimRepairer implements NavDirections {
    public final int actionId = R.id.nav_action_open_claim_repairer;
    public final String claimId;

    public NavActionOpenClaimRepairer(String claimId) {
        this.claimId = claimId;
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimRepairer(claimId=" + this.claimId + ')';
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null claimId. The result is just the string's hash, so equal
        // identifiers give equal hashes, as equals requires.
        return this.claimId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenClaimRepairer)) {
            return false;
        }
        return Objects.equals(this.claimId, ((NavActionOpenClaimRepairer) obj).claimId);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("claimId", this.claimId);
        return bundle;
    }
}
