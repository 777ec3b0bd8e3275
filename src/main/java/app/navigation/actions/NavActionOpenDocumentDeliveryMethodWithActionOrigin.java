/*
 * Gathers a required policy id and three optional strings (origin, effective date and
 * originFromActionParameter) into a navigation request for
 * nav_action_open_document_delivery_method. The constructor checks only policyId for null, and
 * getArguments writes all four under keys equal to the field names. equals compares the four
 * fields with null-safe checks, and hashCode combines them in the same order, so equal instances
 * always hash alike.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import nz.co.state.R;

public final class NavActionOpenDocumentDeliveryMethodWithActionOrigin implements NavDirections {
    public final String effectiveDate;
    /**
     * Set from one resource id for every instance, so equals and hashCode leave it out.
     */
    public final int actionId = R.id.nav_action_open_document_delivery_method;
    public final String origin;
    public final String originFromActionParameter;
    public final String policyId;

    public NavActionOpenDocumentDeliveryMethodWithActionOrigin(String policyId, String origin, String effectiveDate, String originFromActionParameter) {
        // Only policyId is guarded; a null origin, effectiveDate or originFromActionParameter is
        // kept and later stored in the Bundle as a null value.
        Intrinsics.checkNotNullParameter(policyId, "policyId");
        this.policyId = policyId;
        this.origin = origin;
        this.effectiveDate = effectiveDate;
        this.originFromActionParameter = originFromActionParameter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavActionOpenDocumentDeliveryMethodWithActionOrigin)) {
            return false;
        }
        NavActionOpenDocumentDeliveryMethodWithActionOrigin navActionOpenDocumentDeliveryMethodWithActionOrigin = (NavActionOpenDocumentDeliveryMethodWithActionOrigin) other;
        return Intrinsics.areEqual(this.policyId, navActionOpenDocumentDeliveryMethodWithActionOrigin.policyId) && Intrinsics.areEqual(this.origin, navActionOpenDocumentDeliveryMethodWithActionOrigin.origin) && Intrinsics.areEqual(this.effectiveDate, navActionOpenDocumentDeliveryMethodWithActionOrigin.effectiveDate) && Intrinsics.areEqual(this.originFromActionParameter, navActionOpenDocumentDeliveryMethodWithActionOrigin.originFromActionParameter);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("policyId", this.policyId);
        result.putString("origin", this.origin);
        result.putString("effectiveDate", this.effectiveDate);
        result.putString("originFromActionParameter", this.originFromActionParameter);
        return result;
    }

    @Override
    public final int hashCode() {
        // policyId is never null after construction, so it is hashed directly, while the other
        // three fields use 0 for null.
        int hash = this.policyId.hashCode() * 31;
        String origin = this.origin;
        int withOrigin = (hash + (origin == null ? 0 : origin.hashCode())) * 31;
        String effectiveDate = this.effectiveDate;
        int withEffectiveDate = (withOrigin + (effectiveDate == null ? 0 : effectiveDate.hashCode())) * 31;
        String originFromActionParameter = this.originFromActionParameter;
        // Each step multiplies the running value by 31 before adding the next field. With policyId
        // "a" and the rest null, the result is ((97 * 31) * 31) * 31 = 2889727. Longer strings
        // make the int overflow and wrap, which hashCode tolerates.
        return withEffectiveDate + (originFromActionParameter != null ? originFromActionParameter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name omits the "WithActionOrigin" suffix.
        return new StringBuilder("NavActionOpenDocumentDeliveryMethod(policyId=").append(this.policyId)
                .append(", origin=").append(this.origin).append(", effectiveDate=").append(this.effectiveDate)
                .append(", originFromActionParameter=")
                .append(this.originFromActionParameter).append(")").toString();
    }
}
