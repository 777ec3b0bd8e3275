/*
 * Packages the inputs for opening policy details, namely landing tab, policy id, payment id, paid
 * flag, effective date, origin and change number, as navigation directions for the policy-details
 * action. arguments copies all seven into a new Bundle under keys equal to the property names.
 * equals compares every field, and hashCode folds them in declaration order with a multiplier of
 * 31.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

class NavActionOpenPolicyDetailsWithPolicyId2(
    public val landingTab: Int,
    public val policyId: String?,
    public val paymentId: String?,
    public val isPaid: Boolean,
    public val effectiveDate: String?,
    public val origin: PolicyDetailsOrigin,
    public val changeNumber: String?,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_policy_details_with_policy_id

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Int and Boolean go in as primitives. The String? values are stored even when null,
            // so keys like "policyId" are always present and may hold null.
            result.putInt("landingTab", this.landingTab)
            result.putString("policyId", this.policyId)
            result.putString("paymentId", this.paymentId)
            result.putBoolean("isPaid", this.isPaid)
            result.putString("effectiveDate", this.effectiveDate)
            // There is no else branch. If PolicyDetailsOrigin implements neither interface,
            // "origin" is simply missing from the Bundle, while every other key is still written.
            if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            }
            result.putString("changeNumber", this.changeNumber)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionOpenPolicyDetailsWithPolicyId2) return false

        if (landingTab != other.landingTab) return false
        if (policyId != other.policyId) return false
        if (paymentId != other.paymentId) return false
        if (isPaid != other.isPaid) return false
        if (effectiveDate != other.effectiveDate) return false
        if (origin != other.origin) return false
        if (changeNumber != other.changeNumber) return false

        return true
    }

    public override fun hashCode(): Int {
        // Int.hashCode() is the value itself. For example, with landingTab 2, both ids null and
        // isPaid true, the value is 2, then 62, then 1922, then 1922 * 31 + 1231 = 60813, before
        // the date, origin and change number are folded in.
        var result = landingTab.hashCode()
        result = 31 * result + (policyId?.hashCode() ?: 0)
        result = 31 * result + (paymentId?.hashCode() ?: 0)
        result = 31 * result + isPaid.hashCode()
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + origin.hashCode()
        result = 31 * result + (changeNumber?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "NavActionOpenPolicyDetailsWithPolicyId(landingTab=$landingTab, policyId=$policyId, paymentId=$paymentId, isPaid=$isPaid, effectiveDate=$effectiveDate, origin=$origin, changeNumber=$changeNumber)"
}
