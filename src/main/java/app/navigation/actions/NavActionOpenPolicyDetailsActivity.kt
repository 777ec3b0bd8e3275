/*
 * Directions for the policy details activity action. They pass a landing tab, policy and payment
 * IDs, paid state, an effective date, a change number and an origin. Navigation code reads
 * actionId for the target and the arguments Bundle, rebuilt on each access, for the values.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyDetailsActivity(
    val landingTab: Int,
    val policyId: String?,
    val paymentId: String?,
    val isPaid: Boolean,
    val effectiveDate: String?,
    val changeNumber: String?,
    val origin: PolicyDetailsOrigin,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_policy_details_activity
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // landingTab and isPaid are primitives, so their keys are always present. The nullable
            // strings are stored even when null, as keys mapped to null.
            result.putInt("landingTab", this.landingTab)
            result.putString("policyId", this.policyId)
            result.putString("paymentId", this.paymentId)
            result.putBoolean("isPaid", this.isPaid)
            result.putString("effectiveDate", this.effectiveDate)
            result.putString("changeNumber", this.changeNumber)
            // Parcelable is preferred when the origin type is both. If it is neither, origin is
            // missing from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            }
            return result
        }
}
