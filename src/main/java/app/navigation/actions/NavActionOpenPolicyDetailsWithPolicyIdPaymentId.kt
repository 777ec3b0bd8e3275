/*
 * Directions for the policy details action keyed by policy ID and payment ID. They carry a landing
 * tab, identifiers, paid state, an effective date, a change number and an origin under the same
 * keys as the other policy details actions. A navigation controller uses actionId for the target
 * and reads a freshly built Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyDetailsWithPolicyIdPaymentId(
    val landingTab: Int,
    val policyId: String?,
    val paymentId: String?,
    val isPaid: Boolean,
    val effectiveDate: String?,
    val changeNumber: String?,
    val origin: PolicyDetailsOrigin,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_policy_details_with_policy_id_payment_id
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Nullable fields are written even when null, so the key exists with a null value. The
            // Int and Boolean always hold real values.
            result.putInt("landingTab", this.landingTab)
            result.putString("policyId", this.policyId)
            result.putString("paymentId", this.paymentId)
            result.putBoolean("isPaid", this.isPaid)
            result.putString("effectiveDate", this.effectiveDate)
            result.putString("changeNumber", this.changeNumber)
            // Parcelable is tried first. If PolicyDetailsOrigin is neither Parcelable nor
            // Serializable, origin is left out.
            if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            }
            return result
        }
}
