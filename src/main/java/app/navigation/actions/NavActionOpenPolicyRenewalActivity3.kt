/*
 * Describes a navigation step to the policy renewal activity with two optional strings and a
 * RenewalDetailsOrigin, which the navigation library reads as actionId plus a Bundle built on each
 * access of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPolicyRenewalActivity3(
    val policyId: String?,
    val changeNumber: String?,
    val origin: RenewalDetailsOrigin
) : NavDirections {

    override val actionId = R.id.nav_action_open_policy_renewal_activity

    override val arguments: Bundle
        get() = Bundle().apply {
            // A null id is still stored under its key with a null value, so the key is present
            // either way.
            putString("policyId", this@NavActionOpenPolicyRenewalActivity3.policyId)
            putString("changeNumber", this@NavActionOpenPolicyRenewalActivity3.changeNumber)
            // Parcelable is tried first; if RenewalDetailsOrigin implements neither interface, no
            // origin key is written and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putParcelable("origin", this@NavActionOpenPolicyRenewalActivity3.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putSerializable("origin", this@NavActionOpenPolicyRenewalActivity3.origin as Serializable)
            }
        }

    override fun toString(): String =
        "NavActionOpenPolicyRenewalActivity(policyId=$policyId, changeNumber=$changeNumber, origin=$origin)"
}
