/*
 * Directions for the policy renewal activity action. They carry a possibly null policy ID and
 * change number plus a renewal origin, and build a new Bundle every time arguments is read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyRenewalActivity(
    val policyId: String?,
    val changeNumber: String?,
    val origin: RenewalDetailsOrigin,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_policy_renewal_activity
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null policyId or changeNumber is still stored, as a key mapped to null.
            result.putString("policyId", this.policyId)
            result.putString("changeNumber", this.changeNumber)
            // A type that is both goes in as Parcelable. One that is neither leaves origin out, so
            // the Bundle then holds only the two strings.
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                result.putParcelable("origin", this.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                result.putSerializable("origin", this.origin as Serializable)
            }
            return result
        }
}
