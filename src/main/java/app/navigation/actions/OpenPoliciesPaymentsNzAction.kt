/*
 * Describes navigation to the destination bound to nav_action_open_policies_payments_nz. It writes
 * a PoliciesListType under listType and a Boolean under showBackButton into a Bundle that is
 * rebuilt on each read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import java.io.Serializable
import nz.co.state.R

data class OpenPoliciesPaymentsNzAction(
    val listType: PoliciesListType,
    val showBackButton: Boolean
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_policies_payments_nz

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The cast cannot fail here because the isAssignableFrom check has already confirmed the
      // interface.
      if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putParcelable("listType", this.listType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
        result.putSerializable("listType", this.listType as Serializable)
      }
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }

  /**
   * The label names every constructor value, so two actions that print the same text are also
   * equal as data classes.
   */
  override fun toString(): String =
      "NavActionOpenPoliciesPaymentsNz(listType=" + listType + ", showBackButton=" + showBackButton + ")"
}
