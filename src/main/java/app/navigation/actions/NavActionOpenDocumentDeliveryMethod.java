/*
 * Bundles three strings as the arguments of the document delivery method action: a policy
 * identifier, an origin and an effective date. The constructor takes them in the order policyId,
 * origin, effectiveDate, and toString, equals, hashCode and getArguments use the same order.
 * Equality goes field by field through Objects.equals, so origin and effectiveDate may be null on
 * both sides.
 */
package app.navigation.actions;

import android.os.Bundle;

import java.util.Objects;

import androidx.navigation.NavDirections;
import nz.co.state.R;

public final class NavActionOpenDocumentDeliveryMethod implements NavDirections {
    public final String effectiveDate;
    public final int actionId = R.id.nav_action_open_document_delivery_method;
    public final String origin;
    public final String policyId;

    public NavActionOpenDocumentDeliveryMethod(String policyId, String origin, String effectiveDate) {
        this.policyId = policyId;
        this.origin = origin;
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final String toString() {
        return "NavActionOpenDocumentDeliveryMethod(policyId=" + this.policyId + ", origin=" + this.origin + ", effectiveDate=" + this.effectiveDate + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31. policyId must be non-null, while a
        // null origin or date adds 0. Example: policyId "a" (97) with the other two null gives
        // (97*31+0)*31+0 = 93217, and long strings just wrap around in int arithmetic.
        int i;
        String str = this.origin;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int hashCode = ((this.policyId.hashCode() * 31) + i) * 31;
        String str2 = this.effectiveDate;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavActionOpenDocumentDeliveryMethod)) {
            return false;
        }
        NavActionOpenDocumentDeliveryMethod navActionOpenDocumentDeliveryMethod = (NavActionOpenDocumentDeliveryMethod) obj;
        if (!Objects.equals(this.policyId, navActionOpenDocumentDeliveryMethod.policyId)) {
            return false;
        }
        if (!Objects.equals(this.origin, navActionOpenDocumentDeliveryMethod.origin)) {
            return false;
        }
        return Objects.equals(this.effectiveDate, navActionOpenDocumentDeliveryMethod.effectiveDate);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("policyId", this.policyId);
        bundle.putString("origin", this.origin);
        bundle.putString("effectiveDate", this.effectiveDate);
        return bundle;
    }
}
