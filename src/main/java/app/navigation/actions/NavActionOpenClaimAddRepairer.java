/*
 * Holds the claim identifier for the add-repairer action. The action id is kept in an instance
 * field that getActionId returns, and getArguments copies the identifier into a new Bundle under
 * "claimId".
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenClaimAddRepairer implements NavDirections {
    public final int actionId = R.id.nav_action_open_claim_add_repairer;
    public final String claimId;

    public NavActionOpenClaimAddRepairer(String claimId) {
        this.claimId = claimId;
    }

    @Override
    public final String toString() {
        return "NavActionOpenClaimAddRepairer(claimId=" + this.claimId + ')';
    }

    @Override
    public final int hashCode() {
        // claimId is dereferenced without a null check, so hashing needs a non-null identifier
        // even though equals accepts nulls.
        return this.claimId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenClaimAddRepairer)) {
            return false;
        }
        return Objects.equals(this.claimId, ((NavActionOpenClaimAddRepairer) obj).claimId);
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
