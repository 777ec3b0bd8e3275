/*
 * Passes a policy identifier and an effective date to the policy documents action. Both strings
 * may be null: hashCode maps null to 0 and equals uses Objects.equals, so two actions with the
 * same pair, nulls included, compare equal and hash alike. getArguments writes them into a new
 * Bundle under "policyId" and "effectiveDate".
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenPolicyDocuments implements NavDirections {
    public final String effectiveDate;
    public final String policyId;

    public NavActionOpenPolicyDocuments(String policyId, String effectiveDate) {
        this.policyId = policyId;
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final String toString() {
        return "NavActionOpenPolicyDocuments(policyId=" + this.policyId + ", effectiveDate=" + this.effectiveDate + ')';
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.policyId;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The policy hash is multiplied by 31 before the date hash is added, so swapping the two
        // values changes the result. Example: policyId "a" (97) with effectiveDate "b" (98) gives
        // 97*31+98 = 3105, while "b" with "a" gives 98*31+97 = 3135.
        int i3 = i * 31;
        String str2 = this.effectiveDate;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenPolicyDocuments)) {
            return false;
        }
        NavActionOpenPolicyDocuments navActionOpenPolicyDocuments = (NavActionOpenPolicyDocuments) obj;
        if (!Objects.equals(this.policyId, navActionOpenPolicyDocuments.policyId)) {
            return false;
        }
        return Objects.equals(this.effectiveDate, navActionOpenPolicyDocuments.effectiveDate);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_policy_documents;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("policyId", this.policyId);
        bundle.putString("effectiveDate", this.effectiveDate);
        return bundle;
    }
}
