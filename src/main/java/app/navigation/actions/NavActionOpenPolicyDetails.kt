/*
 * Describes navigation to policy details: the tab to land on, optional policy, payment, date and
 * change identifiers, the paid flag and the origin, all written into a new Bundle on each read of
 * arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyDetails(
    val landingTab: Int,
    val policyId: String?,
    val paymentId: String?,
    val isPaid: Boolean,
    val effectiveDate: String?,
    val origin: PolicyDetailsOrigin,
    val changeNumber: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_policy_details

    override val arguments: Bundle
        get() = Bundle().apply {
            // The tab index and paid flag are primitives, so they are always present; the string
            // values may be null and are then stored as null.
            this.putInt("landingTab", this@NavActionOpenPolicyDetails.landingTab)
            this.putString("policyId", this@NavActionOpenPolicyDetails.policyId)
            this.putString("paymentId", this@NavActionOpenPolicyDetails.paymentId)
            this.putBoolean("isPaid", this@NavActionOpenPolicyDetails.isPaid)
            this.putString("effectiveDate", this@NavActionOpenPolicyDetails.effectiveDate)
            // The origin is stored as Parcelable if its declared class implements it, otherwise as
            // Serializable, under the key origin.
            if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                this.putParcelable("origin", this@NavActionOpenPolicyDetails.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                this.putSerializable("origin", this@NavActionOpenPolicyDetails.origin as Serializable)
            }
            this.putString("changeNumber", this@NavActionOpenPolicyDetails.changeNumber)
        }
}
