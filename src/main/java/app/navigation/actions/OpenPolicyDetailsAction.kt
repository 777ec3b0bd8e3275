/*
 * Describes navigation to the destination bound to nav_action_open_policy_details with seven
 * arguments: a landing tab index, four nullable identifiers or dates as strings, a paid flag and
 * an origin. All seven are copied into a new Bundle on each read of arguments. The origin is the
 * only value whose storage method depends on its type.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsOrigin
import java.io.Serializable
import nz.co.state.R

data class OpenPolicyDetailsAction(
  val landingTab: Int,
  val policyId: String?,
  val paymentId: String?,
  val isPaid: Boolean,
  val effectiveDate: String?,
  val changeNumber: String?,
  val origin: PolicyDetailsOrigin
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_policy_details

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // No range is enforced on landingTab, so any Int, negative ones included, is passed through.
      result.putInt("landingTab", this.landingTab)
      // A null policyId is stored as a null entry under the key, not left out. The same applies to
      // paymentId, effectiveDate and changeNumber.
      result.putString("policyId", this.policyId)
      result.putString("paymentId", this.paymentId)
      result.putBoolean("isPaid", this.isPaid)
      result.putString("effectiveDate", this.effectiveDate)
      result.putString("changeNumber", this.changeNumber)
      // Parcelable is tried first. An origin type that implements neither interface leaves origin
      // absent while the other six keys are still set.
      if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
        result.putSerializable("origin", this.origin as Serializable)
      }
      return result
    }

  override fun toString(): String =
      "NavActionOpenPolicyDetails(landingTab=" + landingTab + ", policyId=" + policyId +
          ", paymentId=" + paymentId + ", isPaid=" + isPaid + ", effectiveDate=" + effectiveDate +
          ", changeNumber=" + changeNumber + ", origin=" + origin + ")"
}
