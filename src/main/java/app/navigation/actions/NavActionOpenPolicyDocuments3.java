/*
 * Navigation directions to the policy documents screen, carrying a policy id and an effective
 * date, either of which may be null. They give the navigation host the action id and a Bundle with
 * both strings. equals and hashCode compare both fields null-safely.
 */
package app.navigation.actions;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import nz.co.state.R;

public final class NavActionOpenPolicyDocuments3 implements NavDirections {

    public final String policyId;

    public final String effectiveDate;

    /**
     * Neither argument is checked, so either field can be null.
     */
    public NavActionOpenPolicyDocuments3(String policyId, String effectiveDate) {
        this.policyId = policyId;
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenPolicyDocuments3)) {
            return false;
        }
        NavActionOpenPolicyDocuments3 other = (NavActionOpenPolicyDocuments3) obj;
        if (!Intrinsics.areEqual(this.policyId, other.policyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectiveDate, other.effectiveDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_policy_documents;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null string is stored under its key as null, so the Bundle always holds both keys.
        bundle.putString("policyId", this.policyId);
        bundle.putString("effectiveDate", this.effectiveDate);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0: with policyId null and effectiveDate "x" the result is 0 * 31 +
        // "x".hashCode().
        String str = this.policyId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String date = this.effectiveDate;
        return hashCode + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavActionOpenPolicyDocuments(policyId=");
        sb.append(this.policyId);
        sb.append(", effectiveDate=");
        return sb.append(this.effectiveDate).append(")").toString();
    }
}
