/*
 * Describes navigation to the destination bound to nav_action_open_policy_renewal_activity,
 * carrying a nullable policy id, a nullable change number and a RenewalDetailsOrigin. The Bundle
 * is built anew on each read, so callers can hold the action and navigate with it more than once.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.renewal.review.view.RenewalDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class OpenPolicyRenewalActivityAction(
    val policyId: String?,
    val changeNumber: String?,
    val origin: RenewalDetailsOrigin
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_policy_renewal_activity

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Null strings are kept as null entries, so the key exists even when the value is absent.
      result.putString("policyId", this.policyId)
      result.putString("changeNumber", this.changeNumber)
      // The check inspects the class RenewalDetailsOrigin, not the instance, so every origin value
      // takes the same branch.
      if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
        result.putSerializable("origin", this.origin as Serializable)
      }
      return result
    }

  override fun toString(): String =
      "NavActionOpenPolicyRenewalActivity(policyId=" + policyId + ", changeNumber=" + changeNumber +
          ", origin=" + origin + ")"
}
