/*
 * Packages the same seven policy-details inputs as navigation directions, for the action that goes
 * from the payment list to policy details. arguments builds a new Bundle keyed by the property
 * names, and equality and hashing cover all seven fields. Only origin goes through the Parcelable
 * or Serializable check; the rest use typed Bundle setters.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

class NavActionPaymentListToPolicyDetails(
    public val landingTab: Int,
    public val policyId: String?,
    public val paymentId: String?,
    public val isPaid: Boolean,
    public val effectiveDate: String?,
    public val origin: PolicyDetailsOrigin,
    public val changeNumber: String?,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_payment_list_to_policy_details

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Nullable strings such as paymentId or effectiveDate are written even when null. A
            // reader can therefore find the key present with a null value, rather than absent.
            result.putInt("landingTab", this.landingTab)
            result.putString("policyId", this.policyId)
            result.putString("paymentId", this.paymentId)
            result.putBoolean("isPaid", this.isPaid)
            result.putString("effectiveDate", this.effectiveDate)
            // Without an else branch, an origin type that implements neither interface leaves
            // "origin" out of the Bundle without any error.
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
        if (other !is NavActionPaymentListToPolicyDetails) return false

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
        // Nullable fields add 0 when null, and Boolean contributes its JVM hash, 1231 for true or
        // 1237 for false. Two instances that differ only in isPaid therefore have different hash
        // values.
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
            "NavActionPaymentListToPolicyDetails(landingTab=$landingTab, policyId=$policyId, paymentId=$paymentId, isPaid=$isPaid, effectiveDate=$effectiveDate, origin=$origin, changeNumber=$changeNumber)"
}
