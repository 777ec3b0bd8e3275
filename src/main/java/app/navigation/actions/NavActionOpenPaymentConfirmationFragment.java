/*
 * Packs a required policy id and an optional effective date into a request for
 * nav_action_open_payment_confirmation_fragment. The constructor guards only policyId. Both
 * strings go into the argument Bundle under "policyId" and "effectiveDate", and equals and
 * hashCode use that same pair.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenPaymentConfirmationFragment implements NavDirections {
    public final int actionId = R.id.nav_action_open_payment_confirmation_fragment;
    public final String effectiveDate;
    public final String policyId;

    public NavActionOpenPaymentConfirmationFragment(String policyId, String effectiveDate) {
        Intrinsics.checkNotNullParameter(policyId, "policyId");
        this.policyId = policyId;
        // effectiveDate may be null and is kept as given.
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenPaymentConfirmationFragment)) {
            return false;
        }
        NavActionOpenPaymentConfirmationFragment navActionOpenPaymentConfirmationFragment = (NavActionOpenPaymentConfirmationFragment) other;
        // A null effectiveDate on both sides still counts as a match, as areEqual treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.policyId, navActionOpenPaymentConfirmationFragment.policyId) && Intrinsics.areEqual(this.effectiveDate, navActionOpenPaymentConfirmationFragment.effectiveDate);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("policyId", this.policyId);
        result.putString("effectiveDate", this.effectiveDate);
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.policyId.hashCode() * 31;
        String effectiveDate = this.effectiveDate;
        // policyId is hashed directly because the constructor guards it, while a null
        // effectiveDate adds 0, so policyId "a" with no date gives 3007.
        return hash + (effectiveDate == null ? 0 : effectiveDate.hashCode());
    }

    @Override
    public final String toString() {
        return "NavActionOpenPaymentConfirmationFragment(policyId=" + this.policyId + ", effectiveDate=" + this.effectiveDate + ")";
    }
}
