/*
 * Opens the policy renewal activity, passing a policy id, a change number and the origin of the
 * renewal details.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyRenewalActivity2(
    val policyId: String?,
    val changeNumber: String?,
    val origin: RenewalDetailsOrigin
) : NavDirections {

    override val actionId: Int = R.id.nav_action_open_policy_renewal_activity

    override val arguments: Bundle
        get() = Bundle().apply {
            // Both ids are nullable and are written even when null, so the receiver has to test
            // the value for null rather than the key for presence.
            putString("policyId", policyId)
            putString("changeNumber", changeNumber)
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putParcelable("origin", origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putSerializable("origin", origin as Serializable)
            }
        }

    /**
     * Logs show the name without the trailing 2 and list all three fields.
     */
    override fun toString(): String =
        "NavActionOpenPolicyRenewalActivity(policyId=$policyId, changeNumber=$changeNumber, origin=$origin)"
}
