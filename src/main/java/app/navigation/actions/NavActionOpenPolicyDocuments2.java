/*
 * Carries a policy id and an effective date, both optional, to the destination of
 * nav_action_open_policy_documents. The pair is written into the argument Bundle under "policyId"
 * and "effectiveDate", and it is the whole basis of equals and hashCode.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenPolicyDocuments2 implements NavDirections {
    public final String effectiveDate;

    public final String policyId;

    public NavActionOpenPolicyDocuments2(String policyId, String effectiveDate) {
        // No null checks are made, so either value may reach the Bundle as null.
        this.policyId = policyId;
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenPolicyDocuments2)) {
            return false;
        }
        NavActionOpenPolicyDocuments2 navActionOpenPolicyDocuments = (NavActionOpenPolicyDocuments2) other;
        return Intrinsics.areEqual(this.policyId, navActionOpenPolicyDocuments.policyId) && Intrinsics.areEqual(this.effectiveDate, navActionOpenPolicyDocuments.effectiveDate);
    }

    @Override
    public final int getActionId() {
        return R.id.nav_action_open_policy_documents;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("policyId", this.policyId);
        result.putString("effectiveDate", this.effectiveDate);
        return result;
    }

    @Override
    public final int hashCode() {
        String policyId = this.policyId;
        // Unlike NavActionOpenPaymentConfirmationFragment, which guards policyId in its
        // constructor, this class must check policyId for null before hashing it.
        int hash = (policyId == null ? 0 : policyId.hashCode()) * 31;
        String effectiveDate = this.effectiveDate;
        return hash + (effectiveDate != null ? effectiveDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed text omits the trailing 2 of the class name, so search logs for
        // NavActionOpenPolicyDocuments.
        return "NavActionOpenPolicyDocuments(policyId=" + this.policyId + ", effectiveDate=" + this.effectiveDate + ")";
    }
}
